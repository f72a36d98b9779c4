/*
 * Static binding helpers for a course block's icon, each handing the ImageView straight to
 * app.adapters.ImageViewBindings: one by a flag, and one by a flag-to-icon map with a fallback.
 */
package app.bindingadapters;

import android.widget.ImageView;
import java.util.Map;

/** Binding adapters for course block icons. */
public final class BindingAdapters {
    private BindingAdapters() {
    }


    public static void setCourseBlockTypeIcon(ImageView view, int flag) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, flag);
    }

    public static void setBlockIconMap(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }
}
