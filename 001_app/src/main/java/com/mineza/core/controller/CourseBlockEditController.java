package com.mineza.core.controller;

/** Handles the actions of the assignment edit form. */
public interface CourseBlockEditController {
    void onClickGroupSet();
}
