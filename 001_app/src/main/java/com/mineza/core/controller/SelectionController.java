package com.mineza.core.controller;

import app.util.ItemClickHandler;

/** Handles the choice of an option in a list of options. */
public interface SelectionController {
    void onItemClicked(ItemClickHandler item);
}
