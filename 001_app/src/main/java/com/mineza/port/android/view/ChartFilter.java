package com.mineza.port.android.view;

/** The report filter edit screen. */
public interface ChartFilter {
}
