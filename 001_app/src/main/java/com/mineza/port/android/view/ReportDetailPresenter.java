package com.mineza.port.android.view;

/** The report detail screen's actions on its chart header. */
public interface ReportDetailPresenter {
    void onShareClicked();
    void onEditReport(com.mineza.lib.db.entities.Report report);
    void onExportReport(com.mineza.lib.db.entities.Report report);
}
