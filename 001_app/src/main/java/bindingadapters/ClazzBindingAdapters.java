package bindingadapters;

import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import java.util.List;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;
import com.qualetec.mineza.R;

import java.util.Map;

/** Binding adapters for course lists and chat messages. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** A learner group member's role: teacher or student, as course enrolments name them; none else. */
    public static void setLearnerRole(TextView view, int role) {
        if (role == app.base.control.ClazzBindingAdapters.ROLE_TEACHER) {
            view.setText(R.string.role_teacher);
        } else if (role == app.base.control.ClazzBindingAdapters.ROLE_STUDENT) {
            view.setText(R.string.role_student);
        } else {
            view.setText(null);
        }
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

    /** Keeps the permissions of the signed-in account on the view, for the row's handlers to check. */
    public static void setPermissions(View view, Map<?, ?> permissions, Object unused1, Object unused2) {
        view.setTag(R.id.tag_lookup, permissions);
    }

    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }


    /** The value of a field: the chosen option's name, else the value's own text. */
    public static void setCustomFieldValue(TextView view, CustomFieldValue value,
            List<CustomFieldValueOption> options) {
        String text = null;
        if (value != null) {
            text = value.getCustomFieldValueValue();
            if (options != null) {
                for (CustomFieldValueOption option : options) {
                    if (option.getCustomFieldValueOptionUid() == value.getCustomFieldValueCustomFieldValueOptionUid()) {
                        text = option.getCustomFieldValueOptionName();
                    }
                }
            }
        }
        view.setText(text);
    }

    /** The string resource messageId; 0 shows nothing. */
    public static void setLabelMessage(TextView view, int messageId) {
        app.base.control.ClazzBindingAdapters.setTextResource(view, messageId);
    }
}
