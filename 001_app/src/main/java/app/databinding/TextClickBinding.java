/*
 * Concrete binding for a clickable row with a label and an icon. It shows the label text and
 * forwards taps on the row to a View.OnClickListener supplied by the caller. Bits 0x1 (click
 * listener), 0x2 (label) and 0x4 (full refresh) mark changes. The internal callback is attached to
 * the row once, on a full refresh, and looks up the current listener at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class TextClickBinding extends ClickableItemBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // The icon is registered by id and lands in slot 2; slots 0 and 1 are the row layout and
        // the label.
        sViewsWithIds.put(ResourceIds.item_icon, 2);
    }

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback;

    public TextClickBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TextClickBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 reaches both branches of executeBindings (masks 0x4 and 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        super.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int item, View view) {
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = (clickListener)!=(null);
        if (clickListenerNotNull) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        // 0x6 covers a new label (0x2) or a full refresh; a null label is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
