/*
 * The setter stores its status-to-button map as a tag on the group, because the getter receives
 * only the group and needs that map to turn the checked button back into a status.
 */
package app.base.control;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Map;

import com.qualetec.mineza.R;

/**
 * Two-way attendance status over a toggle group of buttons: the map gives the button (its id) of
 * each status; the status read back is the one whose button is checked, 0 with none.
 */
public final class AttendanceBindingAdapters {
    private AttendanceBindingAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static int getCheckedStatus(MaterialButtonToggleGroup group) {
        // The tag is absent until setCheckedStatus runs, so before then the status reads as 0.
        Object map = group.getTag(R.id.tag_lookup);
        int checked = group.getCheckedButtonId();
        if (map instanceof Map) {
            for (Map.Entry<Integer, Integer> entry : ((Map<Integer, Integer>) map).entrySet()) {
                // The first entry in the map's iteration order whose button id matches decides the
                // status.
                if (entry.getValue() == checked) {
                    return entry.getKey();
                }
            }
        }
        return 0;
    }

    public static void setCheckedStatus(MaterialButtonToggleGroup group, Map<Integer, Integer> buttons, int status) {
        group.setTag(R.id.tag_lookup, buttons);
        Integer button = buttons == null ? null : buttons.get(status);
        if (button == null) {
            group.clearChecked();
        } else if (group.getCheckedButtonId() != button) {
            group.check(button);
        }
    }

    public static void setCheckedStatusListener(MaterialButtonToggleGroup group, InverseBindingListener listener) {
        // Clearing first stops a rebind from stacking listeners, but it also drops any other
        // listener on the group.
        group.clearOnButtonCheckedListeners();
        if (listener != null) {
            group.addOnButtonCheckedListener((g, checkedId, isChecked) -> {
                // Unchecks also fire this callback; only a newly checked button reports, so the
                // status read back is that button's status.
                if (isChecked) {
                    listener.onChange();
                }
            });
        }
    }
}
