package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Gives the image an entry's thumbnail shows while it has none of its own. */
public interface ImageLookup {
    Drawable getPlaceholder(Context context);
}
