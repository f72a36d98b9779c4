/*
 * Adapters for entry thumbnails and icons. Most of them hand the view and their values unchanged
 * to app.adapters.ImageViewBindings, by entry uid, image uri, content-type flag, flag map or score
 * progress. Only the thumbnail placeholder is set in this class.
 */
package bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import java.util.Map;
import ui.AvatarPlaceholder;

/** Binding adapters for entry thumbnails and icons. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * loaderOptions passes through untouched.
     */
    public static void setImageUid(ImageView view, long entryUid, Object loaderOptions) {
        app.adapters.ImageViewBindings.setImageEntityUid(view, entryUid, loaderOptions);
    }

    /** Shows fallback while there is no image uri. */
    public static void setImageFallback(ImageView view, Object uri, Drawable fallback) {
        app.adapters.ImageViewBindings.setImagePlaceholder(view, uri, fallback);
    }

    public static void setThumbnailPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        // Draws the placeholder only while the view has no drawable, so an image already shown is
        // kept; a null placeholder does nothing.
        if (placeholder != null && view.getDrawable() == null) {
            view.setImageDrawable(placeholder.getPlaceholder(view.getContext()));
        }
    }

    public static void setImageContentType(ImageView view, int flag) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, flag);
    }

    public static void setImageContentTypeOptions(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }

    public static void setImageScoreProgress(ImageView view, ContentEntryStatementScoreProgress progress) {
        app.adapters.ImageViewBindings.setScoreProgress(view, progress);
    }
}
