/*
 * Binding adapter that sets an image view's drawable as given; a null drawable clears the image.
 */
package viewadapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for images. */
public final class ImageAdapters {
    private ImageAdapters() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
