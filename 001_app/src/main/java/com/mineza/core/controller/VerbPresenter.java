package com.mineza.core.controller;

/** Picks a verb of the verb list. */
public interface VerbPresenter {
    void onVerbClicked(com.mineza.lib.db.entities.VerbDisplay verb);
}
