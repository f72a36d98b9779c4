package com.mineza.core.controller;

/** Handles the clicks of the settings page. */
public interface CourseDetailPresenter {
    void handleClickExpand();

    void handleClickFooter();

    void handleClickContent();

    void handleClickHeader();
}
