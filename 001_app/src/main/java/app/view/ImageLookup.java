package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Gives the image an entry's thumbnail shows while it has none of its own. */
public interface ImageLookup extends app.image.ImageLookup {
    Drawable getPlaceholder(Context context);
}
