/*
 * Passes a time in ms to bindingadapters.ChatBindings, which shows how long ago it was.
 */
package app.ui;

import android.widget.TextView;

/** Binding adapters for times. */
public final class ChatBindings {
    private ChatBindings() {
    }

    public static void setRelativeTime(TextView view, long time) {
        bindingadapters.ChatBindings.setRelativeTime(view, time);
    }
}
