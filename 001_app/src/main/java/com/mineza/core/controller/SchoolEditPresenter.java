package com.mineza.core.controller;

/** The school edit screen: its scoped-grant list and its time-zone and holiday-calendar pickers. */
public interface SchoolEditPresenter {
    app.util.EntityListener<com.mineza.lib.db.entities.ScopedGrantAndName> getScopedGrantList();
    void handleClickTimeZone();
    void handleClickHolidayCalendar();
}
