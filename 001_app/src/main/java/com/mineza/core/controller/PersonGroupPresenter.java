package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;

/** Handles a click on a submitter row. */
public interface PersonGroupPresenter {
    void handleClickEntry(PersonGroupAssignmentSummary summary);
}
