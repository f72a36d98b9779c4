/*
 * Binding helper that hands a TextView and its time to
 * bindingadapters.ChatBindings.setRelativeTime.
 */
package app.bindings;

import android.widget.TextView;

/** Binding adapters for times. */
public final class ChatBindings {
    private ChatBindings() {
    }

    public static void setTimeAgo(TextView view, long time) {
        bindingadapters.ChatBindings.setRelativeTime(view, time);
    }
}
