// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of databinding-adapters, which no
// registry here serves: android:padding, android:paddingBottom.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setPadding(View view, float paddingFloat) {
        // Here 0.3 gives 0, where the library gives nonzero padding at least one pixel.
        final int padding = Math.round(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setPaddingBottom(View view, float paddingFloat) {
        final int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }
}
