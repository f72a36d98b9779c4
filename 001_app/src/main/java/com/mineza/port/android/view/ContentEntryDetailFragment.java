package com.mineza.port.android.view;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.qualetec.mineza.R;

/**
 * The content entry detail screen. Declared with the members the bindings call; the screen's issue
 * fills in the rest.
 */
public class ContentEntryDetailFragment extends Fragment {

    /** The thumbnail an entry without one of its own shows. */
    public static app.view.ImageLookup getImageLookup() {
        return context -> AppCompatResources.getDrawable(context, R.drawable.placeholder_entry);
    }

    public static app.ui.AvatarPlaceholder getEntryThumbnailPlaceholder() {
        return new app.ui.AvatarPlaceholder(R.drawable.placeholder_entry);
    }
}
