/*
 * Static binding helpers for an entry's thumbnail and score row. The thumbnail and score calls
 * pass on to app.adapters helpers, while the drawable, placeholder and clickable setters act on
 * the ImageView directly.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import app.image.ImageLookup;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** Binding adapters for entry thumbnails and scores. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setThumbnailUri(ImageView view, long entryUid, Object loaderOptions) {
        app.adapters.ImageViewBindings.setImageEntityUid(view, entryUid, loaderOptions);
    }

    public static void setImageResource(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImagePlaceholder(ImageView view, ImageLookup lookup) {
        // The placeholder only goes in while the view has no drawable, so it does not replace a
        // picture already shown; a null lookup changes nothing.
        if (lookup != null && view.getDrawable() == null) {
            view.setImageDrawable(lookup.getPlaceholder(view.getContext()));
        }
    }

    public static void setImageClickable(ImageView view, boolean clickable) {
        view.setClickable(clickable);
    }

    public static void setScoreProgress(View view, ContentEntryStatementScoreProgress progress) {
        app.adapters.ViewBindings.setScoreVisibility(view, progress);
    }
}
