package bindingadapters;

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
        app.base.control.BindingAdapters.loadImageForUid(view, personUid, null);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The avatar shows the picture of the message's sender. */
    public static void setPersonAvatar(ImageView view, MessageWithPerson message) {
        Person sender = message == null ? null : message.getMessagePerson();
        app.base.control.BindingAdapters.loadImageForUid(view, sender == null ? 0L : sender.getPersonUid(), null);
    }
}
