package com.mineza.core.controller;

import com.mineza.core.account.UserSessionWithPersonAndEndpoint;

/** Handles the buttons of an account row. */
public interface Controller {
    void handleEditClick(UserSessionWithPersonAndEndpoint session);

    void handlePersonClick(long personUid);

    void handleCancelClick(UserSessionWithPersonAndEndpoint session);
}
