package com.mineza.core.controller;

/** The presenter of the attendance-taking screen, handed to each attendance row. */
public interface AttendancePresenter {}
