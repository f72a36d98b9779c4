package com.mineza.port.android.view;

/** The verb list screen. */
public abstract class VerbEntityListFragment extends androidx.fragment.app.Fragment {
    public interface VerbActionListener {
        void onActionClicked(android.view.View view, com.mineza.lib.db.entities.VerbDisplay verb);
    }
}
