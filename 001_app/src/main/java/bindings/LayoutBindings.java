package bindings;

import android.view.View;
import ui.ContentEntryActionListener;

/** Binding adapters for whole rows. */
public final class LayoutBindings {
    private LayoutBindings() {
    }


    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, ContentEntryActionListener listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }

    /** The share of its parent's height that the view takes (a LinearLayout weight). */
    public static void setLayoutFraction(View view, float fraction) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.widget.LinearLayout.LayoutParams) {
            ((android.widget.LinearLayout.LayoutParams) params).weight = fraction;
            view.setLayoutParams(params);
        }
    }
}
