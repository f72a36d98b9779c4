package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import app.view.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** The person detail screen; its avatar placeholder is the one every person row shows. */
public class PersonDetailFragment extends Fragment {

    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_person_placeholder);
    }
}
