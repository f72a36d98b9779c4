package com.mineza.port.android.view;

/** The time zone picker screen: returns the zone picked. */
public abstract class TimeZoneListFragment extends androidx.fragment.app.Fragment {
    public abstract void onClickTimeZone(java.util.TimeZone timeZone);
}
