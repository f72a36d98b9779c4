package com.mineza.core.controller;

/** Handles the buttons of the sign-in form. */
public interface PersonEditController {
    void handleClickDelete(String title, String subtitle);

    void handleClickCancel();

    void handleClickSave();

}
