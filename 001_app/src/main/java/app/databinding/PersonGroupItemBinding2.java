/*
 * Binds a person group row that shows the group's name and reports row taps to a group listener.
 * setGroup marks the group bit and requests a rebind, while setListener only stores the listener;
 * onClick reads it at tap time, so no rebind is needed. executeBindings writes the name on a group
 * change or a full pass, and sets the row click callback on full passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.R;

import com.mineza.lib.db.entities.PersonGroup;

public class PersonGroupItemBinding2 extends PersonGroupItemBinding implements app.callback.BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The role view and the detail view have ids but no binding expressions; they fill slots 2 and
     * 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_group_role_view, 2);
        sViewsWithIds.put(R.id.item_group_detail_view, 3);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Click callback with source id 1; onClick does not check the id, since this is its only
     * source.
     */
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public PersonGroupItemBinding2(DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4 , sIncludes, sViewsWithIds));
    }

    private PersonGroupItemBinding2(DataBindingComponent bindingComponent,
                                    @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[2]
        );
        this.nameText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 group and 0x4 everything; both masks below include 0x4, so
            // invalidateAll refreshes both the name and the click listener.
            mDirtyFlags = 4L;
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

    private com.mineza.port.android.view.PersonGroupListFragment.PersonGroupListener mListener;

    /**
     * No property change is notified here; only the dirty bit 0x1 and a rebind request follow.
     */
    public void setGroup(com.mineza.lib.db.entities.PersonGroupWithMemberCount group) {
        this.mGroup = group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /** Told of a click on the row. */
    public void setListener(com.mineza.port.android.view.PersonGroupListFragment.PersonGroupListener listener) {
        this.mListener = listener;
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        if (mListener != null) {
            mListener.onClickGroup(callbackView, mGroup);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonGroup group = this.mGroup;
        java.lang.String groupGroupName = null;

        // A null group yields a null name, which empties the text view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (group != null) {
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, groupGroupName);
        }
        // The click callback never changes after construction, so it is attached only on full
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
    }
}
