package ui;

import android.view.View;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Receives an action on a content entry row. */
public interface ContentEntryActionListener {
    void onClickEntry(View view, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
}
