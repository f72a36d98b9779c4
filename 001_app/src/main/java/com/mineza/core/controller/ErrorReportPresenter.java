package com.mineza.core.controller;

/** Handles the buttons of the error report screen. */
public interface ErrorReportPresenter {
    void handleClickRightButton();
}
