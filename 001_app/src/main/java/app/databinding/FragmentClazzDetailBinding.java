package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIds;
import app.resources2.ResourceIds2;
import com.mineza.lib.db.entities.Clazz;

/**
 * Binding of the course screen (fragment_clazz_detail, which ClazzViewPagerBinding inflates as clazz_view_pager): the
 * coordinator, the included tab bar and the pager of the course's tabs. Its own pass only runs the included binding.
 * Written from its layout; the mapper makes it for that layout.
 */
public class FragmentClazzDetailBinding extends ClazzViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab bar is included at slot 1 of the root at slot 0; the pager has an id, no binding, and takes slot 2.
        sIncludes.setIncludes(0, new String[] {"appbar_material_tabs_scrollable"}, new int[] {1},
            new int[] {ResourceIds2.appbar_material_tabs_scrollable});
        sViewsWithIds.put(ResourceIds.view_pager, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentClazzDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentClazzDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (ViewPager2) bindings[2],
            (AppBarTabBinding) bindings[1]);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClazz(@Nullable Clazz clazz) {
        this.mClazz = clazz;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.tabLayout.hasPendingBindings();
    }

    /** The layout binds no expression: this clears the pending flag and runs the included binding. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(tabLayout);
    }
}
