package bindingadapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;

/** Binding adapters for course lists and chat messages. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** The sender's full name of a chat message. */
    public static void setMessageSender(TextView view, MessageWithPerson message) {
        Person sender = message == null ? null : message.getMessagePerson();
        view.setText(sender == null ? null : sender.getFirstNames() + " " + sender.getLastName());
    }

    /** A message that came after lastReadTime shows in bold, an older one in the normal style. */
    public static void setMessageStyle(TextView view, MessageWithPerson message, long lastReadTime) {
        boolean unread = message != null && message.getMessageTimestamp() > lastReadTime;
        view.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** The text of a chat message, in bold while unread (see setMessageStyle). */
    public static void setMessageText(TextView view, MessageWithPerson message, long lastReadTime) {
        view.setText(message == null ? null : message.getMessageText());
        setMessageStyle(view, message, lastReadTime);
    }

    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
