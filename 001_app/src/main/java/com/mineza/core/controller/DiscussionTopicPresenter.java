package com.mineza.core.controller;

import com.mineza.lib.db.entities.DiscussionTopicListDetail;

/** Handles a click on a discussion topic row. */
public interface DiscussionTopicPresenter {
    void onClickTopic(DiscussionTopicListDetail topic);
}
