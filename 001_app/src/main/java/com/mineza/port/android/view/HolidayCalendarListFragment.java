package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

/**
 * The holiday calendar list screen. Declared with the members the bindings call; the screen's issue
 * fills in the rest.
 */
public class HolidayCalendarListFragment extends Fragment {

    /** Receives the actions on a calendar row. */
    public interface HolidayCalendarListener extends app.view.ContentEntryActionListener {
    }
}
