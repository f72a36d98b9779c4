package com.mineza.core.controller;

/** The presenter of its screen, which fills it in. */
public interface HolidayCalendarEditController {
}
