package app.base.control;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import app.model.ProgressState;
import app.view.AvatarPlaceholder;
import app.view.PersonPictures;

import com.qualetec.mineza.R;

/** Binding adapters for images and icons. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** Tints the icon with the colour colorRes while count is above 0; otherwise leaves its own colours. */
    public static void setIconColor(ImageView view, int colorRes, Integer count) {
        ColorStateList tint = count != null && count > 0
                ? ColorStateList.valueOf(view.getContext().getColor(colorRes)) : null;
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Shows the placeholder in place of the image at url: no image loader is in the build. */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setPersonImage(ImageView view, long personUid, Object endpoint) {
        PersonPictures.setPersonUid(view, personUid);
    }

    /** Shows the icon of a finished job's status (completed or failed); hides it for any other. */
    public static void setProgressStateIcon(ImageView view, int status) {
        int icon = status == ProgressState.STATUS_COMPLETED ? R.drawable.ic_status_completed
                : status == ProgressState.STATUS_FAILED ? R.drawable.ic_status_failed : 0;
        view.setImageResource(icon);
        view.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
    }
}
