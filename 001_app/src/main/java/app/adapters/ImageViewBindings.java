package app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import app.view.ImageLookup;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import java.util.Map;
import java.util.WeakHashMap;

/** Binding adapters for images: thumbnails, icons by content type, score progress. */
public final class ImageViewBindings {
    private ImageViewBindings() {
    }

    private static final Map<ImageView, Integer> FLAGS = new WeakHashMap<>();
    private static final Map<ImageView, Map<Integer, Integer>> ICON_MAPS = new WeakHashMap<>();

    /** The thumbnail of the entry with this uid (see setImageForUid of the avatar adapters). */
    public static void setImageEntityUid(ImageView view, long uid, Object loaderOptions) {
        if (uid == 0L) {
            view.setImageDrawable(null);
        }
    }

    /** The icon that iconMap gives for the flag set by setImageFromFlag (none when it gives none). */
    public static void setImageFlagMap(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        ICON_MAPS.put(view, iconMap);
        showIcon(view);
    }

    public static void setImageFromFlag(ImageView view, int flag) {
        FLAGS.put(view, flag);
        showIcon(view);
    }

    private static void showIcon(ImageView view) {
        Map<Integer, Integer> iconMap = ICON_MAPS.get(view);
        Integer flag = FLAGS.get(view);
        if (iconMap != null && flag != null) {
            Integer icon = iconMap.get(flag);
            view.setImageResource(icon != null ? icon : 0);
        }
    }

    public static void setImageLookup(ImageView view, ImageLookup lookup) {
        if (lookup != null && view.getDrawable() == null) {
            view.setImageDrawable(lookup.getPlaceholder(view.getContext()));
        }
    }

    /** Shows placeholder while there is no image uri. */
    public static void setImagePlaceholder(ImageView view, Object uri, Drawable placeholder) {
        if (uri == null) {
            view.setImageDrawable(placeholder);
        }
    }

    /** The share of the score reached, as the image's level (0-10000); hidden without a score. */
    public static void setScoreProgress(ImageView view, ContentEntryStatementScoreProgress progress) {
        app.adapters.ViewBindings.setScoreVisibility(view, progress);
        if (progress != null && progress.getResultMax() > 0) {
            view.setImageLevel(progress.getResultScore() * 10000 / progress.getResultMax());
        }
    }
}
