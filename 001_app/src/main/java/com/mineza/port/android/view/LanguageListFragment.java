package com.mineza.port.android.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mineza.lib.db.entities.Language;

/** The language list screen; its rows call back through ItemActionListener. */
public class LanguageListFragment extends Fragment {

    /** Told of an action on a language row. */
    public interface ItemActionListener {
        void onAction(View view, Language language);
    }
}
