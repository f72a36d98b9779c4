/*
 * Binds a school detail screen made of a coordinator layout, a ViewPager2 and an included app bar
 * with tabs. executeBindings updates none of this class's own views and only runs the app bar's
 * bindings. Invalidation, the pending-work check and executeBindings all pass through to the
 * appBar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class SchoolDetailBinding2 extends SchoolDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes appbar_material_tabs_fixed, whose binding ends up at index
        // 1. The pager has no tag and is found by id at index 2.
        sIncludes.setIncludes(0, new String[] {"appbar_material_tabs_fixed"},
                new int[] {1}, new int[] {LayoutIds.appbar_material_tabs_fixed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.cl_coursedetail_container, 2);
    }

    public SchoolDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SchoolDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (AppBarTabsBinding) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        // This registers appBar as a contained child binding of this one.
        setContainedBinding(appBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidation cascades to the app bar so that both bind on the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending work for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSchool(com.mineza.lib.db.entities.School School) {
        this.mSchool = School;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Once the local flags are cleared, only the app bar has bindings left to execute.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
