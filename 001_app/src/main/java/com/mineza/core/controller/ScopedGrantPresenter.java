package com.mineza.core.controller;

/** Edits a scoped grant. */
public interface ScopedGrantPresenter {
    void editGrant(com.mineza.lib.db.entities.ScopedGrantWithName grant);
}
