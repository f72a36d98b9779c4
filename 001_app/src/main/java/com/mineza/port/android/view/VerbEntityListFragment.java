package com.mineza.port.android.view;

/** The verb list screen. */
public abstract class VerbEntityListFragment extends androidx.fragment.app.Fragment {
    public interface VerbActionListener {
    }
}
