package com.mineza.core.controller;

/** Handles the save action of a date picker screen. */
public interface DatePickerPresenter {
    void onSaveClicked();
}
