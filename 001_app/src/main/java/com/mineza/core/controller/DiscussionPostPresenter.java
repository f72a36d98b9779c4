package com.mineza.core.controller;

import com.mineza.lib.db.entities.DiscussionPostWithDetails;

/** Handles a click on a discussion post row. */
public interface DiscussionPostPresenter {
    void onPostClick(DiscussionPostWithDetails post);
}
