package p8;

import android.view.View;
import android.view.ViewGroup;

/** Binding adapters for layout parameters. */
public final class LayoutBindings {
    private LayoutBindings() {
    }

    /** The view's end margin, in pixels. */
    public static void setLayoutMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(Math.round(margin));
            view.setLayoutParams(params);
        }
    }



    /** Indents a row by level steps. */
    public static void setIndent(View view, int level) {
        bindingadapters.LayoutBindings.setIndentLevel(view, level);
    }
}
