package com.mineza.core.controller;

/** The controller of the attendance-log list, handed to each log row. */
public interface ClazzLogItemController {}
