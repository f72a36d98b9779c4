package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithDisplayDetails;

/** Handles a click on a person row. */
public interface PersonController2 {
    void handleClick();

    void onPersonClick(PersonWithDisplayDetails person);
}
