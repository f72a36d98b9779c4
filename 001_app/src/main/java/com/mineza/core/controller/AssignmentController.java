/*
 * Four callbacks, each taking the submission the user acted on: a click on its row, on its icon,
 * on its open action or on its delete action.
 */
package com.mineza.core.controller;

/** Handles the actions on one submission of an assignment. */
public interface AssignmentController {
    void onClickSubmission(com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission);

    void onClickSubmissionIcon(com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission);

    void onClickOpenSubmission(com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission);

    void onClickDeleteSubmission(com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment submission);
}
