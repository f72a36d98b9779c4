package com.mineza.core.controller;

import com.mineza.lib.db.entities.Holiday;
import util.ListItemListener;

/** Gives the listener of a holiday row's actions. */
public interface HolidayPresenter {
    ListItemListener<Holiday> getItemListener();
}
