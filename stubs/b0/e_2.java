// Stand-in for androidx.databinding.adapters.ViewBindingAdapter under the short name e_2 that some
// bindings call: c is setPaddingBottom.
package b0;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public class e_2 {
    public static void c(View view, float padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }
}
