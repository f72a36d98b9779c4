package com.mineza.port.android.view;

/** Saves a report series or adds a filter to it. */
public interface ReportSeriesEditPresenter {
    void onClickSave(com.mineza.lib.db.entities.ReportSeries series);
    void onClickCreateNew(com.mineza.lib.db.entities.ReportSeries series);
}
