package com.mineza.core.controller;

/** Handles a click on an assignment row of the course outline. */
public interface AssignmentItemPresenter {
    void onClickAssignment(com.mineza.lib.db.entities.ClazzAssignmentWithMetrics assignment);

    void handleBlockClick(com.mineza.lib.db.entities.CourseBlockWithCompleteEntity block);

    void onClickDiscussion(com.mineza.lib.db.entities.CourseDiscussion discussion);

    void onItemClick(com.mineza.lib.db.entities.CourseBlockWithCompleteEntity block);
}
