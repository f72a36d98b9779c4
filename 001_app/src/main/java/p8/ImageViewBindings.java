package p8;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.util.Map;

/** Binding adapters for course block icons. */
public final class ImageViewBindings {
    private ImageViewBindings() {
    }


    public static void setIconForType(ImageView view, int flag) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, flag);
    }

    public static void setIconResource(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }

    /** Shows fallback while there is no image uri. */
    public static void setImageOrFallback(ImageView view, Object uri, Drawable fallback) {
        app.adapters.ImageViewBindings.setImagePlaceholder(view, uri, fallback);
    }
}
