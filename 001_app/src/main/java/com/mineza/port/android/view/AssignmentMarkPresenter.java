package com.mineza.port.android.view;

/** Handles the two buttons of the marking panel. */
public interface AssignmentMarkPresenter {
    void onEditClicked();

    void onSubmitClicked();
}
