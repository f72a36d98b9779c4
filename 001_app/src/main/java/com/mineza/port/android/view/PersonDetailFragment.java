package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import app.view.AvatarPlaceholder;
import app.view.ImageLookupAdapter;

import com.qualetec.mineza.R;

/** The person detail screen; its avatar placeholder is the one every person row shows. */
public class PersonDetailFragment extends Fragment {

    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_person_placeholder);
    }

    /** The lookup of person pictures that the avatars of course members use. */
    public static ImageLookupAdapter getImageLookupAdapter() {
        return new ImageLookupAdapter() {
        };
    }
}
