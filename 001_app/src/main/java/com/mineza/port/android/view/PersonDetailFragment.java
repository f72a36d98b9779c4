package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import com.qualetec.mineza.R;

/**
 * The person detail screen. Declared with the members the bindings call; the screen's issue fills
 * in the rest.
 */
public class PersonDetailFragment extends Fragment {

    /** The avatar a person without a picture shows. */
    public static ui.AvatarPlaceholder getAvatarPlaceholder() {
        return context -> androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                R.drawable.placeholder_person);
    }

    /** The same avatar, for the bindings that take it by its other name. */
    public static avatar.AvatarPlaceholder getDefaultAvatarInstance() {
        return context -> androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                R.drawable.placeholder_person);
    }
}
