package app.base.control;

import com.mineza.lib.db.entities.CustomField;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

import app.model.ProgressState;
import app.ui.AvatarPlaceholder;

import com.mineza.port.android.view.PersonScreensKt;

import com.qualetec.mineza.R;

/** Binding adapters for images and icons. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * The picture of the entity uid: no picture store is at hand here, so the view shows the
     * placeholder set on it (else fallback) and keeps the uid for a later load.
     */
    public static void loadImageForUid(ImageView view, long uid, Drawable fallback) {
        view.setTag(R.id.tag_uid, uid);
        Object placeholder = view.getTag(R.id.tag_placeholder);
        if (placeholder instanceof AvatarPlaceholder) {
            view.setImageResource(((AvatarPlaceholder) placeholder).getDrawableRes());
        } else {
            view.setImageDrawable(fallback);
        }
    }

    /**
     * The avatar of the person with this uid: as loadImageForUid (the person placeholder when no
     * fallback is given), then the person's stored picture (PersonPicture) once it is read.
     */
    public static void loadPersonPicture(ImageView view, long personUid, Drawable fallback) {
        loadImageForUid(view, personUid, fallback != null ? fallback
                : view.getContext().getDrawable(R.drawable.ic_person_placeholder));
        PersonScreensKt.showPersonPicture(view, personUid);
    }

    /** The attendance icon, tinted as poor, fair or good by the attendance (0..1). */
    public static void setAttendanceIcon(ImageView view, float attendance) {
        view.setImageResource(R.drawable.ic_attendance);
        ImageViewBindingAdapters.setAttendanceTint(view, attendance);
    }

    public static void setAttendanceImage(ImageView view, float attendance) {
        setAttendanceIcon(view, attendance);
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        setPlaceholder(view, placeholder);
    }

    /** Tints the icon with the colour colorRes while count is above 0; otherwise leaves its own colours. */
    public static void setIconColor(ImageView view, int colorRes, Integer count) {
        ColorStateList tint = count != null && count > 0
                ? ColorStateList.valueOf(view.getContext().getColor(colorRes)) : null;
        ImageViewCompat.setImageTintList(view, tint);
    }

    /** The image at uri, or the drawable while there is none. */
    public static void setIconDrawable(ImageView view, String uri, Drawable drawable) {
        ImageViewBindingAdapters.setImageUri(view, uri, drawable);
    }

    /** An enabled flag's icon in full colour, a disabled one's faded. */
    public static void setIconEnabled(ImageView view, boolean enabled) {
        view.setImageResource(enabled ? R.drawable.ic_flag_enabled : R.drawable.ic_flag_disabled);
    }

    public static void setIconOptions(ImageView view, Map<Integer, Integer> icons, Object unused) {
        view.setTag(R.id.tag_lookup, icons);
        Lookups.showIcon(view);
    }

    public static void setImageAutoLoad(ImageView view, boolean autoLoad) {
        view.setTag(R.id.tag_auto_load, autoLoad);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageLookupKey(ImageView view, int key) {
        view.setTag(R.id.tag_status, key);
        Lookups.showIcon(view);
    }

    public static void setImageLookupMap(ImageView view, Map<Integer, Integer> icons, Object unused) {
        view.setTag(R.id.tag_lookup, icons);
        Lookups.showIcon(view);
    }

    public static void setImageOption(ImageView view, boolean autoLoad) {
        setImageAutoLoad(view, autoLoad);
    }

    public static void setImageUid(ImageView view, long uid, Drawable fallback) {
        loadImageForUid(view, uid, fallback);
    }

    /** Shows the placeholder in place of the image at url: no image loader is in the build. */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** The avatar of the person with this uid. */
    public static void setPersonImage(ImageView view, long personUid, Object endpoint) {
        loadPersonPicture(view, personUid, null);
    }

    /** The placeholder a picture shows while it has none; shown at once if no picture is there. */
    public static void setPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        view.setTag(R.id.tag_placeholder, placeholder);
        if (placeholder != null && view.getDrawable() == null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** Shows the icon of a finished job's status (completed or failed); hides it for any other. */
    public static void setProgressStateIcon(ImageView view, int status) {
        int icon = status == ProgressState.STATUS_COMPLETED ? R.drawable.ic_status_completed
                : status == ProgressState.STATUS_FAILED ? R.drawable.ic_status_failed : 0;
        view.setImageResource(icon);
        view.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
    }

    public static void setSelectedOptionIcon(ImageView view, int option) {
        view.setTag(R.id.tag_status, option);
        Lookups.showIcon(view);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setThumbnailPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        setPlaceholder(view, placeholder);
    }


    /** The icon of a custom field's row; none without a field. */
    public static void setFieldIcon(ImageView view, CustomField customField) {
        view.setImageResource(customField != null ? R.drawable.ic_custom_field : 0);
    }
}
