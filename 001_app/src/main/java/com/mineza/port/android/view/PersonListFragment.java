package com.mineza.port.android.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mineza.lib.db.entities.PersonWithDisplayDetails;

/** The people list screen; its rows call back through PersonListListener. */
public class PersonListFragment extends Fragment {

    /** Told of a click on a person row. */
    public interface PersonListListener {
        void onClickItem(View view, PersonWithDisplayDetails person);
    }
}
