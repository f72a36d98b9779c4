package app.view;

import android.view.View;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

/** Receives a click on a content entry row. */
public interface EntryClickListener {
    void onClickEntry(View view, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
}
