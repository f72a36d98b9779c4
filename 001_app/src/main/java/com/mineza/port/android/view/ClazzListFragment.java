package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import app.ui.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** The course list screen; here with the placeholders its rows show while a picture loads. */
public class ClazzListFragment extends Fragment {
    public static AvatarPlaceholder getClazzThumbnailPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_clazz_placeholder);
    }

    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_clazz_placeholder);
    }
}
