package com.mineza.port.android.view;

/** The school member list screen. */
public abstract class SchoolMemberListFragment extends androidx.fragment.app.Fragment {
    public interface Listener {
    }
    public interface ItemActionListener {
    }
}
