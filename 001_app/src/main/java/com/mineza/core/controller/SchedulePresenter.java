package com.mineza.core.controller;

/** Opens the pickers of the course edit form. */
public interface SchedulePresenter {
    void handleClickSchool();

    void handleClickTimezone();

    void handleClickHolidayCalendar();

    void handleClickTerminology();
}
