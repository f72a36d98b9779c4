package com.mineza.core.controller;

/** Handles the buttons of a form that submits and shows its progress. */
public interface ProgressFormPresenter {
    void handleClickCancel();

    void handleClickSubmit();
}
