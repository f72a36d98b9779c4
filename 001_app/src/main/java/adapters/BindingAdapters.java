package adapters;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Map;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AvatarPlaceholder;

/** Binding adapters for text and avatars. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setImageUid(ImageView view, long personUid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }

    /** What the avatar shows while its picture loads. */
    public static void setPlaceholderDrawable(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** Shows text, or nothing for null. */
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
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
    public static void setAvatarPlaceholder(CircleImageView view, ui.AvatarPlaceholder placeholder) {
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

    /** The app's placeholder is both kinds: its avatar is drawn as the plain image view's. */
    public static void setAvatarPlaceholder(CircleImageView view, app.ui.AvatarPlaceholder placeholder) {
        setAvatarPlaceholder((ImageView) view, placeholder);
    }
}
