/*
 * Binds one layout whose only mapped view is a LinearLayout root. The dirty flag exists only so
 * the standard rebind cycle can report a pending pass and clear it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of item_bottom_sheet_option, an option row of a bottom sheet: it maps only its root and binds no variables. */
public class AvatarItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout root;

    private long mDirtyFlags = -1L;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has size 1 and there are no includes or id map, so only slot 0, the root, is
        // filled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one flag; executeBindings writes no views, so a rebind only resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
