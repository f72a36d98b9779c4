package app.base.control;

import android.view.View;

import com.mineza.port.android.view.AssignmentPicker;

/** A list item that opens on click, or toggles its selection while items are being picked (with a picker). */
public final class ItemBindings {
    private ItemBindings() {
    }

    public static void setSelectableItem(View view, AssignmentPicker picker, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        view.setOnClickListener(v -> {
            if (picker != null && onToggle != null) {
                onToggle.onToggle(v);
            } else if (onClick != null) {
                onClick.onClick(v);
            }
        });
        view.setOnLongClickListener(picker == null || onToggle == null ? null : v -> {
            onToggle.onToggle(v);
            return true;
        });
    }
}
