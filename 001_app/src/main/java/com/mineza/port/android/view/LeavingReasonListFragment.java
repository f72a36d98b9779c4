package com.mineza.port.android.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mineza.lib.db.entities.LeavingReason;

/** The leaving-reason list screen; its rows call back through ItemListener. */
public class LeavingReasonListFragment extends Fragment {

    /** Told of a click on a leaving-reason row. */
    public interface ItemListener {
        void onClickItem(View view, LeavingReason reason);
    }
}
