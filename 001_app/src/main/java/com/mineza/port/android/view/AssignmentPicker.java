package com.mineza.port.android.view;

/** Selects submissions while the user picks them. */
public interface AssignmentPicker {
    void onSelectSubmission(android.view.View view, com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission);
}
