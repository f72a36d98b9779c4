package app.base.control;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarPlaceholder;

/** A person's avatar: the placeholder while no picture of the person is at hand. */
public final class ImageViewBindings {
    private ImageViewBindings() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImagePersonUid(ImageView view, long personUid, Drawable fallback) {
        BindingAdapters.loadPersonPicture(view, personUid, fallback);
    }

    public static void setPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        BindingAdapters.setPlaceholder(view, placeholder);
    }
}
