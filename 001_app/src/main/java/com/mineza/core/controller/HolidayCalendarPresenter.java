package com.mineza.core.controller;

import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

/** Handles the clicks on a holiday calendar row. */
public interface HolidayCalendarPresenter {
    void handleClickEntry(HolidayCalendarWithNumEntries calendar);

    void onClickHolidayCalendar(HolidayCalendarWithNumEntries calendar);
}
