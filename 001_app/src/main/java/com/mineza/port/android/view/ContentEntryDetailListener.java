package com.mineza.port.android.view;

/** Handles the buttons of the content entry overview. */
public interface ContentEntryDetailListener {
    void onClickDownload();

    void onClickOpen();

    void onClickActionButton();

    void onClickDelete();

    void onClickManageDownload();
}
