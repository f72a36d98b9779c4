package adapters;

import android.view.View;
import android.widget.ImageView;

/** Binding adapters for icons. */
public final class IconBindingAdapters {
    private IconBindingAdapters() {
    }

    /** The swipe-to-delete icon: a click deletes, a long press edits. */
    public static void setSwipeToDeleteClickListener(ImageView view, View.OnClickListener onDelete,
            View.OnClickListener onEdit) {
        view.setOnClickListener(onDelete);
        view.setOnLongClickListener(onEdit == null ? null : v -> {
            onEdit.onClick(v);
            return true;
        });
    }
}
