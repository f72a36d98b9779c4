/*
 * Binds a title string to a single label inside a container: setTitle sets bit 0x1 and schedules a
 * rebind, and executeBindings writes the title to the label when that bit or the full-invalidate
 * bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LabelBinding extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are found by id; both views are located by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    private final android.widget.TextView labelText;

    public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so this class keeps both in its own fields.
        super(bindingComponent, root, 0
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes the title, which is null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources2.BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a title set during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // 0x3 matches a title change or a full pass.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.BindingAdapters.setText(this.labelText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
