package ui;

import android.view.View;

import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;

/** Receives a click on a submitter row. */
public interface ListItemListener {
    void onClickListItem(View view, PersonGroupAssignmentSummary summary);
}
