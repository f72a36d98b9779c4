package app.base.control;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import com.qualetec.mineza.R;

/**
 * A view that shows a value through a lookup table (value to drawable or string resource): the
 * value and the table reach it through two adapters, in either order, and it shows the entry once
 * both are there. A value with no entry shows nothing.
 */
final class Lookups {
    private Lookups() {
    }

    @SuppressWarnings("unchecked")
    static Integer entry(android.view.View view) {
        Object table = view.getTag(R.id.tag_lookup);
        Object value = view.getTag(R.id.tag_status);
        if (!(table instanceof Map) || value == null) {
            return null;
        }
        Integer res = ((Map<Integer, Integer>) table).get(value);
        return res == null ? 0 : res;
    }

    static void showIcon(ImageView view) {
        Integer res = entry(view);
        if (res != null) {
            view.setImageResource(res);
        }
    }

    static void showText(TextView view) {
        Integer res = entry(view);
        if (res != null) {
            view.setText(res == 0 ? "" : view.getContext().getString(res));
        }
    }
}
