package binders;

import android.view.View;
import android.widget.PopupMenu;

import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.qualetec.mineza.R;

/** Binding adapters for the actions of a course block row. */
public final class BlockBindings {
    private BlockBindings() {
    }

    /**
     * A click on anchor tells onMenu and opens the block's popup menu, whose edit, delete and add
     * items go to onUpdate, onDelete and onInsert.
     */
    public static void setPopupActions(View anchor, View.OnClickListener onUpdate,
            View.OnClickListener onDelete, View.OnClickListener onInsert, View.OnClickListener onMenu,
            CourseBlockWithEntity block) {
        anchor.setOnClickListener(view -> {
            if (onMenu != null) {
                onMenu.onClick(view);
            }
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            popup.getMenu().add(0, 1, 0, R.string.edit);
            popup.getMenu().add(0, 2, 1, R.string.delete);
            popup.getMenu().add(0, 3, 2, R.string.add);
            popup.setOnMenuItemClickListener(item -> {
                View.OnClickListener listener = item.getItemId() == 1 ? onUpdate
                        : item.getItemId() == 2 ? onDelete : onInsert;
                if (listener != null) {
                    listener.onClick(view);
                }
                return true;
            });
            popup.show();
        });
    }
}
