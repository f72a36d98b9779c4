package com.mineza.port.android.view;

/** Applies the report filters of the report edit screen. */
public interface ReportFilterListener {
    void onApplyFilter();
}
