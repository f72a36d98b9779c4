/*
 * Passes the uid and fallback to BindingAdapters.loadPersonPicture, the same call
 * ImageViewBindings.setImagePersonUid makes.
 */
package app.base.control;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A person's avatar by the person's uid. */
public final class PersonBindingAdapters {
    private PersonBindingAdapters() {
    }

    public static void setPersonAvatar(ImageView view, long personUid, Drawable fallback) {
        BindingAdapters.loadPersonPicture(view, personUid, fallback);
    }
}
