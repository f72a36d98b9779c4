package adapters;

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
        app.base.control.BindingAdapters.loadImageForUid(view, personUid, null);
    }

    /** What the avatar shows while its picture loads. */
    public static void setPlaceholderDrawable(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** Shows text, or nothing for null. */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
