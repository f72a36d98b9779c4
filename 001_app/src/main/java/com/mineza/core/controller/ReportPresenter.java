package com.mineza.core.controller;

/** Opens a report of the report list. */
public interface ReportPresenter {
    void onReportClick(com.mineza.lib.db.entities.Report report);
}
