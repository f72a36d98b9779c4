package com.mineza.core.controller;

/** Opens a report template. */
public interface ReportTemplatePresenter {
    void handleClickEntry(com.mineza.lib.db.entities.Report report);
}
