/*
 * Binds a picker row that shows an avatar and a label. setItemId and setController mark bits 0x1
 * and 0x2 and request a rebind, and executeBindings passes the item id as the foreign-key uid to
 * ImageBindings for the avatar. A full refresh (bit 0x4, set by invalidateAll from the
 * constructor) also applies the avatar placeholder from PersonDetailFragment, turns on auto-load
 * and attaches a label click listener. That listener passes the current item id to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.ui.AvatarPlaceholder;

import com.mineza.core.controller.EnrolmentPresenter2;
import com.mineza.port.android.view.PersonDetailFragment;

public class PersonDetailItemBinding3 extends ItemPickerBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    /**
     * All ones until invalidateAll sets 0x4. Bit 0x1 is the item id and bit 0x2 the controller.
     */
    private long mDirtyFlags = -1L;

    public PersonDetailItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonDetailItemBinding3(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested by executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
	  public void setItemId(Long itemId){
		  this.itemId = itemId;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}

        notifyPropertyChanged(BR.itemId);
        super.requestRebind();
	  }
    @Override
	  public void setController(EnrolmentPresenter2 controller){
		  this.controller = controller;
		synchronized(this) {
			// Bit 0x2 is in no mask of executeBindings, because onClick reads the controller at
			// click time.
			mDirtyFlags |= 0x2L;
		}

        notifyPropertyChanged(BR.enrolmentPresenter);
        super.requestRebind();
	  }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // controller
        EnrolmentPresenter2 controller = this.controller;
        // itemId
        java.lang.Long itemId = this.itemId;

        // The boxed item id is passed as is, so it may be null, and with no controller the click
        // does nothing.
        if (controller != null) {
            controller.onClickItem(itemId);
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemId
        java.lang.Long itemId = this.itemId;
        // itemId!!
        long itemIdUnboxed = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(itemId) : 0L;
        // safeUnbox above turns a null item id into 0, so a null itemId binds uid 0 to the avatar.
        // The placeholder is fetched only on a full refresh.
        AvatarPlaceholder avatarPlaceholder = (dirtyFlags & 0x4L) != 0 ? PersonDetailFragment.getAvatarPlaceholder() : null;

        if ((dirtyFlags & 0x4L) != 0) {
            // On a full refresh this block runs before the uid is set, so the placeholder and
            // auto-load are in place when setForeignKeyUid is called.
            ImageBindings.setAvatarPlaceholder(this.icon, avatarPlaceholder);
            ImageBindings.setAutoLoad(this.icon, true);
            this.label.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.setForeignKeyUid(this.icon, itemIdUnboxed, null);
        }
    }

}
