package app.adapters;

import android.widget.TextView;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import java.util.Map;
import java.util.WeakHashMap;

/** Binding adapters for texts: labels by content type, scores. */
public final class TextViewBindings {
    private TextViewBindings() {
    }

    private static final Map<TextView, Integer> FLAGS = new WeakHashMap<>();
    private static final Map<TextView, Map<Integer, Integer>> TEXT_MAPS = new WeakHashMap<>();

    /** The score as a percentage of the maximum, e.g. 8 of 10 is "80%"; empty without a score. */
    public static void setScoreText(TextView view, ContentEntryStatementScoreProgress progress) {
        if (progress == null || progress.getResultMax() <= 0) {
            view.setText("");
            return;
        }
        view.setText(progress.getResultScore() * 100 / progress.getResultMax() + "%");
    }

    /** The string that textMap gives for the flag set by setTextFromFlag (empty when none). */
    public static void setTextFlagMap(TextView view, Map<Integer, Integer> textMap, Object fallback,
            Object arguments) {
        TEXT_MAPS.put(view, textMap);
        showText(view);
    }

    public static void setTextFromFlag(TextView view, int flag) {
        FLAGS.put(view, flag);
        showText(view);
    }

    private static void showText(TextView view) {
        Map<Integer, Integer> textMap = TEXT_MAPS.get(view);
        Integer flag = FLAGS.get(view);
        if (textMap != null && flag != null) {
            Integer text = textMap.get(flag);
            if (text != null) {
                view.setText(text);
            } else {
                view.setText("");
            }
        }
    }
}
