package com.mineza.port.android.view;

import app.view.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** The person detail screen; its avatar placeholder is the one every person list shows too. */
public abstract class PersonDetailFragment extends androidx.fragment.app.Fragment {
    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.person_placeholder);
    }
}
