package com.mineza.core.controller;

/** Handles the show/hide icon and the action button of a detail card. */
public interface ActionButtonPresenter {
    void handleClickCheckIcon();

    void handleClickActionButton();

}
