/*
 * Drives a row showing a UidAndLabel. It maps a root ConstraintLayout, labelText and icon, keeps
 * item, itemView and presenter, and tracks changes in mDirtyFlags. executeBindings writes the
 * label name into labelText and, on full invalidation, attaches a click listener to icon. That
 * listener calls back into onClick, which passes the current item to the item view's selectItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

public class UidLabelItemBinding extends UidAndLabelBinding implements callback.BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    /**
     * The bits are 0x1 for item, 0x2 for itemView and 0x8 to invalidate everything. The -1 start
     * value is overwritten by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public UidLabelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UidLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.labelText.setTag(null);
        this.icon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both masks in executeBindings,
                // so one full pass covers every view.
                mDirtyFlags = 0x8L;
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
    public void setItemView(@Nullable com.mineza.port.android.view.UidLabelItemView ItemView) {
        this.itemView = ItemView;
        synchronized(this) {
            // The itemView bit 0x2 is in no mask below, so this only records the change. onClick
            // reads the field when the icon is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.UidLabelPresenter Presenter) {
        // Stores the presenter without touching mDirtyFlags or requesting a rebind, and
        // executeBindings never reads it.
        this.presenter = Presenter;
    }
    @Override
    public void setItem(@Nullable com.mineza.lib.db.entities.UidAndLabel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.lib.db.entities.UidAndLabel item = this.item;
        com.mineza.port.android.view.UidLabelItemView itemView = this.itemView;
        // itemView != null
        boolean itemViewJavaLangObjectNull = false;
        itemViewJavaLangObjectNull = (itemView) != (null);
        if (itemViewJavaLangObjectNull) {
            // Runs only when an item view is set, and the item itself may be null.
            itemView.selectItem(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelName = null;
        com.mineza.lib.db.entities.UidAndLabel item = this.item;

        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.labelName
                    itemLabelName = item.getLabelName();
                }
        }
        // The mask 0x9 means item or full invalidation. For example, setItem leaves 0x1, so
        // labelText gets the new label name, and since 0x1 & 0x8 is 0 the icon listener is not
        // reattached.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on no variable, so it is attached only on full invalidation, as
            // happens in the constructor.
            this.icon.setOnClickListener(mCallback1);
        }
    }
}
