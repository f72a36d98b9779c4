package com.mineza.port.android.view;

/** The view of an assignment's submitters (persons or groups). */
public interface PersonGroupAssignmentListView {

    /** Receives a click on a submitter row. */
    interface PersonGroupListener extends ui.ListItemListener {
    }
}
