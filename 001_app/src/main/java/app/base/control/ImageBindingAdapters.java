/*
 * The status and the map are kept in separate view tags and can arrive in either order.
 * Lookups.showIcon sets the icon once both are present, and a status missing from the map gives
 * resource 0.
 */
package app.base.control;

import android.widget.ImageView;

import java.util.Map;

import com.qualetec.mineza.R;

/** A status icon looked up in a status-to-icon map. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void setStatusIcon(ImageView view, int status) {
        view.setTag(R.id.tag_status, status);
        Lookups.showIcon(view);
    }

    public static void setStatusIconLookup(ImageView view, Map<Integer, Integer> icons, Object unused) {
        view.setTag(R.id.tag_lookup, icons);
        Lookups.showIcon(view);
    }
}
