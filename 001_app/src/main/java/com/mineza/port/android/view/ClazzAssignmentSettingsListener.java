package com.mineza.port.android.view;

/** Handles the edit and submit buttons of the file-submission section. */
public interface ClazzAssignmentSettingsListener {
    void onEditClick();

    void onSubmitClick();
}
