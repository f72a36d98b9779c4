package com.mineza.port.android.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;

/** The list of a person's sessions; its rows call back through Listener. */
public class SessionListFragment extends Fragment {

    /** Told of a swipe on a session row. */
    public interface Listener {
        void onClickItem(View view, PersonWithSessionsDisplay session);
    }
}
