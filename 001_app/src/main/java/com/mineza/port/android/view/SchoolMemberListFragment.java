package com.mineza.port.android.view;

/** The school member list screen. */
public abstract class SchoolMemberListFragment extends androidx.fragment.app.Fragment {
    public interface ItemActionListener {
        void onAction(android.view.View view, com.mineza.lib.db.entities.SchoolMemberWithPerson member);
    }
}
