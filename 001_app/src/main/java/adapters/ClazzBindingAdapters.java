package adapters;

import android.widget.TextView;
import java.util.Map;

/** Binding adapters for status texts. */
public final class ClazzBindingAdapters {
    private ClazzBindingAdapters() {
    }


    public static void setFileSubmissionStatus(TextView view, int flag) {
        app.adapters.TextViewBindings.setTextFromFlag(view, flag);
    }

    public static void setStatusTextMap(TextView view, Map<Integer, Integer> textMap, Object fallback,
            Object arguments) {
        app.adapters.TextViewBindings.setTextFlagMap(view, textMap, fallback, arguments);
    }
}
