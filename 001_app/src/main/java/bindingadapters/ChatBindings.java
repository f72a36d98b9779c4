package bindingadapters;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** Binding adapters for chat messages. */
public final class ChatBindings {
    private ChatBindings() {
    }

    /** The date and time of a message, in the short form of the default locale; none for 0. */
    public static void setTimestampText(TextView view, long timestamp) {
        view.setText(timestamp == 0L ? null
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(timestamp)));
    }
}
