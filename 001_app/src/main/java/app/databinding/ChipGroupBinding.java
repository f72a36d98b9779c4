/*
 * Binds a layout whose root is a material ChipGroup and nothing else. The dirty flag only drives
 * the rebind cycle, and executeBindings writes nothing to the group or its chips.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of item_filter_chips, a group of filter chips: it maps only its root and binds no variables. */
public class ChipGroupBinding extends ViewDataBinding {
    public final com.google.android.material.chip.ChipGroup root;

    private long mDirtyFlags = -1L;

    public ChipGroupBinding(DataBindingComponent bindingComponent, View view) {
        // The array has size 1, with no includes and no id map, so only slot 0 is filled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (com.google.android.material.chip.ChipGroup) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, since invalidateAll
            // sets 0x1 and only executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
