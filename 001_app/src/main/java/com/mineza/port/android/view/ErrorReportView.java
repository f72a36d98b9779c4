package com.mineza.port.android.view;

/** Handles the buttons of the error report screen. */
public interface ErrorReportView {
    void onClickPositiveButton(long errUid);

    void onClickLeftButton(long errUid);
}
