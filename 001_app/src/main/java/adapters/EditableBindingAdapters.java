package adapters;

import android.widget.TextView;
import java.text.DateFormat;
import java.util.Date;

/** Binding adapters for date ranges. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    /** The days from start to end (ms), e.g. "Jan 2, 2024 - Jan 5, 2024"; one day when they are equal. */
    public static void setTimeRange(TextView view, long start, long end) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String text = format.format(new Date(start));
        if (end != start) {
            text += " - " + format.format(new Date(end));
        }
        view.setText(text);
    }
}
