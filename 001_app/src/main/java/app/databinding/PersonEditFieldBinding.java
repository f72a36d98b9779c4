/*
 * Binds a profile-edit header with an avatar and a name field. setName, setImagePicker and
 * setEditable store their values, mark bits 0x8, 0x4 and 0x1 and request a rebind. executeBindings
 * shows the name as the field's hint and loads the avatar by the person id. A full refresh (bit
 * 0x10, set by invalidateAll from the constructor) applies an avatar placeholder and a placeholder
 * drawable and attaches a click listener on the name field. That listener asks the image picker to
 * open with the current editable flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.ui.AvatarPlaceholder;

import com.mineza.port.android.view.ImageSourcePicker;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonEditFieldBinding extends ProfileEditBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback1;
    /**
     * All ones until invalidateAll sets 0x10. Bit 0x1 is editable, 0x4 the image picker and 0x8
     * the name, and 0x2 guards the person id in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PersonEditFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonEditFieldBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.root.setTag(null);
        this.nameField.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested by executeBindings.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
	  public void setName(String name){
		  this.name = name;
		synchronized(this) {
			// Mask 0x18 rewrites the hint.
			mDirtyFlags |= 0x8L;
		}

        notifyPropertyChanged(BR.name);
        super.requestRebind();
	  }
    @Override
	  public void setImagePicker(ImageSourcePicker imagePicker){
		  this.imagePicker = imagePicker;
		synchronized(this) {
			// Bit 0x4 is in no mask of executeBindings, because onClick reads the picker at click
			// time.
			mDirtyFlags |= 0x4L;
		}

        notifyPropertyChanged(BR.imagePicker);
        super.requestRebind();
	  }
    @Override
	  public void setEditable(boolean editable){
		  this.editable = editable;
		synchronized(this) {
			// This field is read only by onClick, so a new editable value takes effect on the next
			// click.
			mDirtyFlags |= 0x1L;
		}

        notifyPropertyChanged(BR.editable);
        super.requestRebind();
	  }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // editable
        boolean editable = this.editable;
        // imagePicker
        ImageSourcePicker imagePicker = this.imagePicker;

        // With no picker the click does nothing, and the editable flag is passed along unchanged.
        if (imagePicker != null) {
            imagePicker.openImagePicker(editable);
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
        // personId
        java.lang.Long personId = this.personId;
        // name
        java.lang.String name = this.name;
        // personId!!
        long personIdUnboxed = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(personId) : 0L;
        // A null person id unboxes to 0 above, and the placeholder is fetched only on a full
        // refresh.
        AvatarPlaceholder avatarPlaceholder = (dirtyFlags & 0x10L) != 0 ? PersonDetailFragment.getAvatarPlaceholder() : null;

        if ((dirtyFlags & 0x18L) != 0) {
            // The name is shown as the hint, not as the field's text, so a null name clears the
            // hint.
            this.nameField.setHint(name);
        }
        // In this full-refresh block the placeholder object and a placeholder drawable both go to
        // the avatar before any uid is set below.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nameField.setOnClickListener(mCallback1);
            ImageBindings.setAvatarPlaceholder(this.avatar, avatarPlaceholder);
            CircleImageView avatarView = this.avatar;
            ImageBindings.setPlaceholder(avatarView, AppCompatResources.getDrawable(avatarView.getContext(), DrawableIds.personPlaceholder));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Rebinds the avatar when the person id bit 0x2 or a full refresh is present.
            ImageBindings.setForeignKeyUid(this.avatar, personIdUnboxed, null);
        }
    }

}
