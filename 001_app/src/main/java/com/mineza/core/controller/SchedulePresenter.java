package com.mineza.core.controller;

/** Presenter of a course's schedules. */
public interface SchedulePresenter {
}
