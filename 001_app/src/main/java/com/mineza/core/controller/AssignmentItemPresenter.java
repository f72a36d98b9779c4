package com.mineza.core.controller;

import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.lib.db.entities.CourseDiscussion;

/** Handles the clicks on the blocks of a course. */
public interface AssignmentItemPresenter {
    void handleBlockClick(CourseBlockWithCompleteEntity block);

    void onClickDiscussion(CourseDiscussion discussion);

    void onItemClick(CourseBlockWithCompleteEntity block);
}
