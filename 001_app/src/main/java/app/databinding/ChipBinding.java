/*
 * Binds a layout whose single view, a chip, is also its root; with no bound variables and no
 * id-mapped views, the chip is read from slot 0 of the bindings array and each rebind only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    private final com.google.android.material.chip.Chip chip;

    public ChipBinding(DataBindingComponent component, View root) {
        // The count 1 means the bindings array holds only the root chip.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; requestRebind asks the base class to run
            // executeBindings, which sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
        );
        this.chip = (com.google.android.material.chip.Chip) bindings[0];
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

}
