package com.mineza.core.controller;

/** Controller of a report filter row. */
public interface ReportFilterController {
}
