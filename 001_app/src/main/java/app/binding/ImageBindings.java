package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarPlaceholder;

import com.qualetec.mineza.R;

/** Binding adapters for a person's avatar. */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** Whether the avatar loads the picture of its person by itself. */
    public static void setAutoLoad(ImageView view, boolean autoLoad) {
        view.setTag(R.id.tag_auto_load, autoLoad);
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** The uid of the person whose picture the avatar shows. */
    public static void setForeignKeyUid(ImageView view, long uid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, uid, null);
    }

    public static void setPlaceholder(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
