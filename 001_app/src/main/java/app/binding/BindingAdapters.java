package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.view.ImageLookupAdapter;

import com.qualetec.mineza.R;

/** Binding adapters for a course member's avatar and attendance. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The icon of an attendance in percent: good from 80, fair from 60, else poor. */
    public static void setAttendance(ImageView view, float attendance) {
        view.setImageResource(attendance >= 80f ? R.drawable.ic_attendance_good
                : attendance >= 60f ? R.drawable.ic_attendance_fair : R.drawable.ic_attendance_poor);
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setImageForPersonUid(ImageView view, long personUid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }

    /** Where the avatar looks its picture up. */
    public static void setImageLookup(ImageView view, ImageLookupAdapter lookupAdapter) {
        view.setTag(R.id.avatar_image_lookup, lookupAdapter);
    }

    /** What the avatar shows while its picture loads. */
    public static void setPlaceholderDrawable(ImageView view, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
