/*
 * Binds a screen root that includes the collapsing app bar layout and hands all binding work to
 * that included binding. It holds no variables of its own, so executeBindings only clears its flag
 * and runs the app bar's bindings. Pending work is reported when either this binding or the app
 * bar has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class MainContainerBinding extends BaseMainContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppBarBinding mAppBarBinding;
    private long mDirtyFlags = -1L;

    public MainContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // A full invalidation cascades into the included app bar.
        this.mAppBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.mAppBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flag is checked under the lock first; the child is asked outside the
        // lock.
        return this.mAppBarBinding.hasPendingBindings();
    }

    private MainContainerBinding(DataBindingComponent bindingComponent, View view, Object[] root) {
        super(bindingComponent, view, 0, (CoordinatorLayout)root[0], (ExtendedFloatingActionButton)root[3], (FragmentContainerView)root[2]);
        this.rootLayout.setTag(null);
        this.mAppBarBinding = (AppBarBinding)root[1];
        // Registers the app bar binding as a child of this binding.
        this.setContainedBinding(this.mAppBarBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside view 0 and its binding goes to slot 1, which the constructor
        // casts to AppBarBinding.
        sIncludes.setIncludes(0, new String[]{"appbar_material_collapsing"}, new int[]{1}, new int[]{LayoutIds.appbar_material_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
        sViewsWithIds.put(ResourceIds.action_button, 3);
    }
}
