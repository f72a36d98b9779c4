package app.view;

import android.view.View;

import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

/** Receives an action on a holiday calendar row. */
public interface ContentEntryActionListener {
    void onClickEntity(View view, HolidayCalendarWithNumEntries calendar);
}
