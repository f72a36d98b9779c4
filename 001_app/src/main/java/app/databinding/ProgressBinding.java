/*
 * Concrete binding for a layout made of a root LinearLayout, a ProgressBar and two TextViews, none
 * of which carries a binding expression. The constructor maps the views into slots, passes the
 * three children to the parent constructor and schedules a first pass. The dirty-flag methods only
 * satisfy ViewDataBinding's contract, since a pass just clears the single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;

public class ProgressBinding extends AbstractProgressBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mapBindings places each id's view in the given slot: indicator in 1, text in 2, title in 3.
     * Slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ResourceIds.progress_indicator, 1);
        viewsWithIds.put(ResourceIds.progress_text, 2);
        viewsWithIds.put(ResourceIds.progress_title, 3);
    }

    // Whether is dirty flags
    private long mDirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    
    public ProgressBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the slot count: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // nothing is bound, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
