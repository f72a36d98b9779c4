package app.base.control;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An image from a URI, or the fallback drawable while there is none. */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static void setImageUri(ImageView view, String uri, Drawable fallback) {
        ImageViewBindingAdapters.setImageUri(view, uri, fallback);
    }
}
