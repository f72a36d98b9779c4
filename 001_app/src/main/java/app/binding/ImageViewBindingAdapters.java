package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarPlaceholder;

/** Binding adapters for a person's avatar. */
public final class ImageViewBindingAdapters {
    private ImageViewBindingAdapters() {
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setPersonImage(ImageView view, long personUid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }
}
