package com.mineza.port.android.view;

/** The owner of its view, which its screen fills in. */
public interface ContentEntryPresenter {
}
