/*
 * Binds a person row whose only binding work is routing a click on the root view to the person
 * controller. The constructor maps the avatar and text views by id, creates a generated click
 * listener and invalidates everything, and the first executeBindings then attaches that listener.
 * The email, name, picker and person id setters only store their value without marking anything
 * dirty. setController sets bit 0x10, notifies observers and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;

public class ListItemPersonBinding extends PersonItemBinding2 implements app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.person_item_avatar, 1);
        // Slot 0 is the root; these two ids fill slots 1 and 2 of the three-slot array.
        sViewsWithIds.put(ResourceIds.person_item_text, 2);
    }

    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x10 marks a new controller and 0x20 a full invalidation. The field starts with every
     * bit set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ListItemPersonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPersonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        this.root.setTag(null);
        setRootTag(root);
        mCallback1 = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        public void setEmail(java.lang.String Name) {

        this.email = Name;
        }
        @Override
        public void setName(java.lang.String FullName) {

        this.name = FullName;
        }
        @Override
        public void setPicker(com.mineza.port.android.view.PersonPicker Picker) {

        this.picker = Picker;
        }
        @Override
        public void setController(com.mineza.core.controller.PersonController2 Controller) {
        this.controller = Controller;
        synchronized(this) {
            // No branch of executeBindings tests 0x10, so this rebind changes no view. The new
            // controller still takes effect because the click callback reads the field each time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.personController);
        super.requestRebind();
    }
        @Override
        public void setPersonUid(java.lang.Integer Pid) {

        this.personUid = Pid;
        }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.core.controller.PersonController2 controller1 = controller;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        controllerJavaLangObjectNull = (controller1) != (null);
        // Clicks that arrive before a controller is set are ignored.
        if (controllerJavaLangObjectNull) {
            controller1.handleClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches the listener, so it is reattached only when
        // invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
    }
}
