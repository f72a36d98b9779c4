package com.mineza.core.controller;

/** Controller of a report series card. */
public interface ReportSeriesEditController {
}
