package app.bindingadapters;

import android.widget.TextView;

/** Binding adapters for text from resources. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }

    /** Shows the string resource textRes; 0 shows nothing. */
    public static void setTextResource(TextView view, int textRes) {
        if (textRes == 0) {
            view.setText(null);
        } else {
            view.setText(textRes);
        }
    }
}
