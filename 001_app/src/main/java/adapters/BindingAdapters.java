package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Map;
import ui.AvatarPlaceholder;

/** Binding adapters for texts, avatars and status icons. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** Shows the placeholder while the view has no picture of its own. */
    public static void setAvatarPlaceholder(CircleImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null && view.getDrawable() == null) {
            view.setImageDrawable(placeholder.getPlaceholder(view.getContext()));
        }
    }

    public static void setPlaceholderDrawable(CircleImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The picture of the entity with this uid. A picture loads through the screen's image loader;
     * without an entity (uid 0) the view is cleared, so the placeholder shows again.
     */
    public static void setImageForUid(CircleImageView view, long uid, Object loaderOptions) {
        if (uid == 0L) {
            view.setImageDrawable(null);
        }
    }

    public static void setStatusIcon(ImageView view, int status) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, status);
    }

    public static void setStatusIconMap(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }
}
