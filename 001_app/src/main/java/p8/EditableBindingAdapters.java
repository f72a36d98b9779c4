/*
 * Binding adapters that limit an editable field to whole numbers in a range, or make it read-only.
 */
package p8;

import android.text.InputFilter;
import android.widget.EditText;

/** Binding adapters for editable fields. */
public final class EditableBindingAdapters {
    private EditableBindingAdapters() {
    }

    /** Accepts only whole numbers from min to max. */
    public static void setNumberRange(EditText view, int min, int max) {
        view.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
            // The text the field would hold after this edit: the kept head, the inserted part,
            // then the kept tail.
            String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (text.isEmpty()) {
                return null;
            }
            try {
                int value = Integer.parseInt(text);
                // Null keeps the edit and "" drops it; with min -5 and max 10, typing 12 is
                // dropped.
                return (value >= 0 ? value <= max : value >= min) ? null : "";
            } catch (NumberFormatException e) {
                return "";
            }
        }});
    }

    public static void setReadOnly(EditText view, boolean readOnly) {
        bindingadapters.EditableBindingAdapters.setEditable(view, !readOnly);
    }
}
