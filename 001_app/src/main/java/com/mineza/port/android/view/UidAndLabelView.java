package com.mineza.port.android.view;

/** A filter label list. */
public interface UidAndLabelView {
}
