package app.bindings;

import android.text.Html;
import android.text.format.Formatter;
import android.widget.TextView;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** Binding adapters for entry texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }


    /** Shows text as HTML (its markup applied). */
    public static void setDescription(TextView view, String text) {
        view.setText(text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    /** A file size in bytes as a short readable size, e.g. "1.5 MB". */
    public static void setFileSize(TextView view, long size) {
        view.setText(Formatter.formatShortFileSize(view.getContext(), size));
    }

    public static void setScoreText(TextView view, ContentEntryStatementScoreProgress progress) {
        app.adapters.TextViewBindings.setScoreText(view, progress);
    }
}
