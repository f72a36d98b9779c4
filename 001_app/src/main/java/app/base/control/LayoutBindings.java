package app.base.control;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

/** Layout of list rows: click and selection listeners, indentation, bar segments, background. */
public final class LayoutBindings {
    /** Start padding per indent level of a course block, in dp. */
    static final int INDENT_DP = 24;

    private LayoutBindings() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** The row's click; a long press toggles selection when onToggle is given. */
    public static void setClickListener(View view, Object selection, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onToggle == null ? null : v -> {
            onToggle.onToggle(v);
            return true;
        });
    }

    /** A bar segment as wide as its share (count as the weight); GONE for none. */
    public static void setCount(View view, int count) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = count;
            view.requestLayout();
        }
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** A custom field's row shows only when the field has a value (a text or a chosen option). */
    public static void setCustomFieldValue(View view, CustomField customField, CustomFieldValue value) {
        boolean hasValue = customField != null && value != null
                && ((value.getCustomFieldValueValue() != null && !value.getCustomFieldValueValue().isEmpty())
                || value.getCustomFieldValueCustomFieldValueOptionUid() != 0L);
        view.setVisibility(hasValue ? View.VISIBLE : View.GONE);
    }

    public static void setIndentLevel(View view, int level) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(Math.round(level * INDENT_DP * density), view.getPaddingTop(),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setItemListeners(View view, Object selection, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        setClickListener(view, selection, onClick, onToggle);
    }
}
