package bindingadapters;

import android.net.Uri;
import android.view.View;
import androidx.databinding.InverseBindingListener;
import com.mineza.lib.db.entities.CustomField;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Map;
import java.util.WeakHashMap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarPlaceholder;

import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;

/** Binding adapters for a message sender's avatar. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setAvatarPlaceholder(ImageView view, AvatarPlaceholder placeholder) {
        if (placeholder != null) {
            view.setImageResource(placeholder.getDrawableRes());
        }
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setAvatarUid(ImageView view, long personUid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The avatar shows the picture of the message's sender. */
    public static void setPersonAvatar(ImageView view, MessageWithPerson message) {
        Person sender = message == null ? null : message.getMessagePerson();
        app.base.control.BindingAdapters.loadPersonPicture(view, sender == null ? 0L : sender.getPersonUid(), null);
    }



    /** Shows the placeholder while the view has no picture of its own. */
    public static void setAvatarPlaceholder(CircleImageView view, avatar.AvatarPlaceholder placeholder) {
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
    public static void setPersonAvatar(CircleImageView view, long uid, Object loaderOptions) {
        if (uid == 0L) {
            view.setImageDrawable(null);
        }
        com.mineza.port.android.view.PersonScreensKt.showPersonPicture(view, uid);
    }

    /** The icon of a custom field's input type. */
    public static void setCustomFieldIcon(ImageView view, CustomField customField) {
        app.base.control.BindingAdapters.setFieldIcon(view, customField);
    }

    public static void setImageType(ImageView view, int flag) {
        app.adapters.ImageViewBindings.setImageFromFlag(view, flag);
    }

    public static void setImageSource(ImageView view, Map<Integer, Integer> iconMap, Object fallback) {
        app.adapters.ImageViewBindings.setImageFlagMap(view, iconMap, fallback);
    }

    private static final Map<View, String> VALUES = new WeakHashMap<>();

    /** The image at uri value (a picture the user picks); none without one. */
    public static void setTextValue(View view, String value, Object loaderOptions) {
        VALUES.put(view, value);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageURI(value == null || value.isEmpty() ? null : Uri.parse(value));
        }
    }

    public static String getTextValue(View view) {
        return VALUES.get(view);
    }

    private static final Map<View, InverseBindingListener> LISTENERS = new WeakHashMap<>();

    /** Tells listener of a value that the view's picker sets through setPickedValue. */
    public static void setTextWatcher(View view, InverseBindingListener listener) {
        LISTENERS.put(view, listener);
    }

    /** A value the user picked for the view (the picture's uri): shown, then passed on. */
    public static void setPickedValue(View view, String value) {
        setTextValue(view, value, null);
        InverseBindingListener listener = LISTENERS.get(view);
        if (listener != null) {
            listener.onChange();
        }
    }

    /** The app's placeholder is both kinds: its avatar is drawn as the plain image view's. */
    public static void setAvatarPlaceholder(CircleImageView view, app.ui.AvatarPlaceholder placeholder) {
        setAvatarPlaceholder((ImageView) view, placeholder);
    }
}
