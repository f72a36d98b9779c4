package app.ui;

import android.graphics.drawable.Drawable;
import app.view.AvatarPlaceholder;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding adapters for avatars. */
public final class BindingAdapters {
    private BindingAdapters() {
    }


    /** Shows the placeholder while the view has no picture of its own. */
    public static void setPlaceholder(CircleImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null && view.getDrawable() == null) {
            view.setImageDrawable(placeholder.getPlaceholder(view.getContext()));
        }
    }

    public static void setImageDrawable(CircleImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The picture of the entity with this uid. A picture loads through the screen's image loader;
     * without an entity (uid 0) the view is cleared, so the placeholder shows again.
     */
    public static void setPersonPicture(CircleImageView view, long uid, Object loaderOptions) {
        if (uid == 0L) {
            view.setImageDrawable(null);
        }
        com.mineza.port.android.view.PersonScreensKt.showPersonPicture(view, uid);
    }
}
