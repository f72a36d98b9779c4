package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;

/** Handles a click on a session of a person. */
public interface PersonSessionsPresenter {
    void handleClickEntry(PersonWithSessionsDisplay session);
}
