package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import app.ui.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** The person detail screen; here with the placeholder an avatar shows while it has no picture. */
public class PersonDetailFragment extends Fragment {
    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_person_placeholder);
    }

    /** The same placeholder, for the bindings that take it by its other name. */
    public static AvatarPlaceholder getDefaultAvatarInstance() {
        return getAvatarPlaceholder();
    }
}
