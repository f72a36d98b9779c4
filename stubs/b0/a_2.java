// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter under the short name a_2
// that some bindings call: a is setChecked, b is setListeners (with a g_2 two-way listener).
package b0;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.g_2;

public class a_2 {
    public static void a(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void b(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            g_2 attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener,
                attrChange == null ? null : attrChange::a);
    }
}
