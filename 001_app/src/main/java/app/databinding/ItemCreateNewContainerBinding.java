/*
 * Wraps an included create-new row inside a linear layout and passes its own label and click
 * listener down to that inner binding. Setters mark dirty bits and request a rebind.
 * executeBindings forwards only the changed values to the inner binding, then runs the inner
 * binding's pending work in the same pass, so both update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public class ItemCreateNewContainerBinding extends ClickableItemBinding2 {
    /**
     * Size 2 matches the view count given to mapBindings; setIncludes places the item_createnew
     * layout, included under root slot 0, into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"item_createnew"}, new int[] {1}, new int[] {R.layout.item_createnew});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    /**
     * Inner binding for the included row; it is registered as a contained binding, so this
     * binding's passes drive it.
     */
    private final ClickableItemBinding mItemCreateNew;

    public ItemCreateNewContainerBinding(DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2 , sIncludes, sViewsWithIds));
    }

    private ItemCreateNewContainerBinding(DataBindingComponent bindingComponent,
                                          @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mItemCreateNew = (ClickableItemBinding) bindings[1];
        setContainedBinding(this.mItemCreateNew);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 click listener, 0x2 label and 0x4 everything; the inner binding
            // is invalidated as well, so a full pass rebuilds both.
            mDirtyFlags = 4L;
        }
        mItemCreateNew.invalidateAll();
        requestRebind();
    }

    /** The label the included row shows. */
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources2.BR.label);
        super.requestRebind();
    }

    /** The listener the included row's clicks go to. */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources2.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the inner binding counts as pending for this one.
        if (mItemCreateNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String label = this.mLabel;

        // Masks 0x5 and 0x6 each include the full-pass bit 0x4, so after invalidateAll both values
        // are forwarded, even when they are null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mItemCreateNew.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mItemCreateNew.setLabel(label);
        }
        ViewDataBinding.executeBindingsOn(this.mItemCreateNew);
    }
}
