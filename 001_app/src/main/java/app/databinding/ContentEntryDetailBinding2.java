/*
 * Binds a detail screen made of a coordinator layout, a view pager and an included scrollable tab
 * app bar. The static tables tell mapBindings where to store each view, and the private
 * constructor hands the mapped views to the parent. The dirty-flag methods keep this binding and
 * its contained content binding in step, so invalidating or rebinding this one also reaches the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mineza.lib.db.entities.ContentEntry;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class ContentEntryDetailBinding2 extends ContentEntryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    static {
        // Three slots are used. The root at index 0 includes the app-bar layout, whose binding
        // goes in slot 1, and the view pager is found by its ID and stored in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(
                0
                , new String[]{"appbar_material_tabs_scrollable"}
                , new int[]{1}
                , new int[]{LayoutIds.appbar_material_tabs_scrollable});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ResourceIds.view_pager, 2);
    }

    private long mDirtyFlags = -1;

    public ContentEntryDetailBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sparseViewIds));
    }
    private ContentEntryDetailBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (CoordinatorLayout) bindings[0]
                , (ViewPager2) bindings[2]
                , (AppBarTabBinding) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the root, now that it has been
        // mapped.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind of this screen also reaches the included
        // app bar.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setContentEntry(ContentEntry contentEntry) {
        // Only stores the entry; it sets no dirty bit and requests no rebind.
        this.mContentEntry = contentEntry;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own; it only runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.content);
    }

}
