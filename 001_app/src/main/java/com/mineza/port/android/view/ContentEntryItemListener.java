package com.mineza.port.android.view;

/** Handles a click on a content entry row. */
public interface ContentEntryItemListener
        extends app.view.EntryClickListener, ui.ContentEntryActionListener {
}
