package com.mineza.core.controller;

/** Saves the text of a one-field form (e.g. a link to import). */
public interface EditTextPresenter {
    void handleClickSave(String text);
}
