/*
 * Binds a row made of an icon and a text label inside a constraint layout root; no variables are
 * bound, so the binding only tracks whether a rebind is pending and passes the two id-mapped views
 * to its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;

public class ImageTextItemBinding extends app.databinding.IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so the icon and label take slots 1 and 2.
        sViewsWithIds.put(ResourceIds.labelIcon, 1);
        sViewsWithIds.put(ResourceIds.labelText, 2);
    }

    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTextItemBinding(DataBindingComponent component, View root) {
        // Three views in total: the root plus the two id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    private ImageTextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the icon and label, found through sViewsWithIds, keep
        // theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

}
