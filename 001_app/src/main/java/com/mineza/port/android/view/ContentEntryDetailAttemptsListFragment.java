package com.mineza.port.android.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

/** The list of learners' attempts at a piece of content; its rows call back through AttemptsCallback. */
public class ContentEntryDetailAttemptsListFragment extends Fragment {

    /** Told of a swipe on a learner's attempts row. */
    public interface AttemptsCallback {
        void onAttemptSelected(View view, PersonWithAttemptsSummary person);
    }
}
