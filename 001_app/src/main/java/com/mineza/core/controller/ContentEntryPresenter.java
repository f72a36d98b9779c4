/*
 * Four callbacks for one content entry row, each taking the entry with its parent-child join,
 * status and most recent container: a click on the row, download, open or action.
 */
package com.mineza.core.controller;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Handles the actions on a content entry row. */
public interface ContentEntryPresenter {
    void handleClickEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);

    void handleClickDownload(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);

    void handleClickOpen(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);

    void handleClickAction(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
}
