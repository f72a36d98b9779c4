package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.view.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** Binding adapters for a person's avatar. */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** Whether the avatar loads the picture of its person by itself. */
    public static void setAutoLoad(ImageView view, boolean autoLoad) {
        view.setTag(R.id.avatar_auto_load, autoLoad);
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** The uid of the person whose picture the avatar shows. */
    public static void setForeignKeyUid(ImageView view, long uid, Object endpoint) {
        app.view.PersonPictures.setPersonUid(view, uid);
    }

    public static void setPlaceholder(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
