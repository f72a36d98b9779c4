package p8;

import java.util.Map;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarPlaceholder;

/** Binding adapters for the avatar of an account. */
public final class ImageViewBindings {
    private ImageViewBindings() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The avatar shows the picture of the person with this uid on the server at endpointUrl. */
    public static void setImagePersonUid(ImageView view, long personUid, String endpointUrl) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }

    public static void setPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }



    public static void setIconForType(ImageView view, int flag) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, flag);
    }

    public static void setIconResource(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }

    /** Shows fallback while there is no image uri. */
    public static void setImageOrFallback(ImageView view, Object uri, Drawable fallback) {
        app.adapters.ImageViewBindings.setImagePlaceholder(view, uri, fallback);
    }
}
