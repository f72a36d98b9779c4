/*
 * Sets a text view's content-type label through app.adapters.TextViewBindings, from one flag or
 * from a flag map with fallback and arguments passed as given.
 */
package bindings;

import android.widget.TextView;
import java.util.Map;

/** Binding adapters for content type labels. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }


    public static void setTextContentType(TextView view, int flag) {
        app.adapters.TextViewBindings.setTextFromFlag(view, flag);
    }

    public static void setTextContentTypeOptions(TextView view, Map<Integer, Integer> textMap, Object fallback,
            Object arguments) {
        app.adapters.TextViewBindings.setTextFlagMap(view, textMap, fallback, arguments);
    }
}
