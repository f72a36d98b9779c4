package com.mineza.core.controller;

/** The school edit screen: its scoped-grant list and its time-zone and holiday-calendar pickers. */
public interface SchoolEditPresenter {
    util.DataSourceFactory getScopedGrantList();
    void handleClickTimeZone();
    void handleClickHolidayCalendar();
}
