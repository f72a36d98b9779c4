package com.mineza.core.controller;

import com.mineza.lib.db.entities.CourseGroupSet;

/** Handles a click on a group set row. */
public interface CourseGroupSetPresenter {
    void onGroupSetClick(CourseGroupSet groupSet);
}
