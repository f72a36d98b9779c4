package com.mineza.core.controller;

import com.mineza.lib.db.entities.DiscussionTopic;

/** Handles the actions on a course discussion and its topics. */
public interface CourseDiscussionPresenter {
    void handleClickCreateNew();

    void handleClickTopic(DiscussionTopic topic);

    void handleClickEditTopic(DiscussionTopic topic);

    void onTopicClick(DiscussionTopic topic);

    void onTopicMenuClick(DiscussionTopic topic);
}
