package app.base.control;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import com.qualetec.mineza.R;

/** Pictures by URI (two-way, with a picker) and attendance tints. */
public final class ImageViewBindingAdapters {
    private ImageViewBindingAdapters() {
    }

    /** Below this attendance the icon is tinted as poor, below GOOD as fair, else as good. */
    static final float ATTENDANCE_POOR = 0.6f;
    static final float ATTENDANCE_GOOD = 0.8f;

    static int attendanceColor(float attendance) {
        return attendance < ATTENDANCE_POOR ? R.color.attendance_poor
                : attendance < ATTENDANCE_GOOD ? R.color.attendance_fair : R.color.attendance_good;
    }

    public static void setAttendanceTint(ImageView view, float attendance) {
        ImageViewCompat.setImageTintList(view,
                ColorStateList.valueOf(view.getContext().getColor(attendanceColor(attendance))));
    }

    public static String getImageUri(ImageView view) {
        Object uri = view.getTag(R.id.tag_uri);
        return uri instanceof String ? (String) uri : null;
    }

    public static void setImageLifecycleObserver(ImageView view, ImageViewLifecycleObserver2 observer) {
        view.setOnClickListener(observer == null ? null : v -> observer.showImagePicker(view));
    }

    /**
     * Shows the picture at uri, or fallback while there is none (without one, a view that had no uri keeps what it
     * shows); a new uri tells the inverse listener.
     */
    public static void setImageUri(ImageView view, String uri, Drawable fallback) {
        boolean changed = uri == null ? getImageUri(view) != null : !uri.equals(getImageUri(view));
        view.setTag(R.id.tag_uri, uri);
        if (uri != null) {
            view.setImageURI(Uri.parse(uri));
        } else if (fallback != null || changed) {
            view.setImageDrawable(fallback);
        }
        Object listener = view.getTag(R.id.tag_listener);
        if (changed && listener instanceof InverseBindingListener) {
            ((InverseBindingListener) listener).onChange();
        }
    }

    public static void setImageUriListener(ImageView view, InverseBindingListener listener) {
        view.setTag(R.id.tag_listener, listener);
    }
}
