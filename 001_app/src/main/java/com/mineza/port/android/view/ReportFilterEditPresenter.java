package com.mineza.port.android.view;

/** Saves the report filter being edited. */
public interface ReportFilterEditPresenter {
    void onClickSave();
}
