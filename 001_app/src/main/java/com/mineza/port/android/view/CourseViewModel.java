package com.mineza.port.android.view;

/** Handles the card and action clicks of the settings page. */
public interface CourseViewModel {
    void onClickCard();

    void onClickAction();
}
