/*
 * Binds the home screen layout, made of an included app bar, a fragment container, a floating
 * action button and a bottom navigation bar. It has no variables of its own, so its work is
 * forwarding to the included AppBarBinding: invalidation, pending checks and binding passes all go
 * on to the child. Its own mask holds only the full-invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.qualetec.mineza.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class HomeBinding extends HomeBindingBase  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the layout's 5 slots; the root in slot 0 includes appbar_material_collapsing,
        // whose binding goes in slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"appbar_material_collapsing"},
                new int[]{1}, new int[]{  R.layout.appbar_material_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.bottomNavigation, 4);
    }
    // 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExtendedFloatingActionButton) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (AppBarBinding) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        // Registers the app bar binding as a child of this one.
        setContainedBinding(appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings of its own read the mask, so it is only cleared before the child's pass
            // runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
