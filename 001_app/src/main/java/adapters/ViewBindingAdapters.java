/*
 * Sets a view's background drawable from a binding expression; a null drawable removes the
 * background.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for a view's background. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
