/*
 * Binds an action-button layout (a container, a label TextView and a Button) to four values:
 * visible, enabled, label and presenter. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The label is shown as text and hidden when
 * null, while the button's visibility depends on all three display values together. Clicks pass
 * through one BindingClickListener to onClick, which forwards them to the presenter read at click
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

import listeners.BindingClickListener;

public class ActionButtonBinding2 extends ActionButtonBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts and no id-only views exist here, so mapBindings finds all three views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ActionButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array by binding index (0 container, 1 label, 2 button),
        // which the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could locate the views, and they are cleared
        // once the fields hold them.
        this.container.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 is the init bit, and every mask tested in
        // executeBindings (0x1b, 0x18, 0x10) contains it, so a single full pass follows.
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 only falls in mask 0x1b, so a new visible value recomputes just the button's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.mineza.port.android.view.ActionButtonView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so the presenter affects no view
            // and is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2, like visible, only feeds the button's visibility through mask 0x1b.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x8 is in both 0x18 and 0x1b, so a new label refreshes the label view and also
            // the button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.port.android.view.ActionButtonPresenter presenter = mPresenter;



        // The presenter was copied into a local, so the check and the call see the same object. A
        // null presenter turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if(presenterJavaLangObjectNull) {


            presenter.onClickButton();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so setters called during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visible
        java.lang.Boolean visible = mVisible;
        // enabled
        java.lang.Boolean enabled = mEnabled;
        // label
        java.lang.String label = mLabel;
        // label == null ? View.GONE : View.VISIBLE
        int labelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // ((visible == false) & enabled & label == null) ? View.VISIBLE : View.GONE
        int visibleFalseEnabledLabelNullViewVISIBLEViewGONE = 0;
        // visible != null ? visible : false
        boolean visibleJavaLangObjectNullVisibleFalse = false;
        // enabled != null ? enabled : false
        boolean enabledJavaLangObjectNullEnabledFalse = false;
        // (visible == false) & (enabled != null ? enabled : false) & label == null
        boolean visibleFalseEnabledJavaLangObjectNullEnabledFalseLabelNull = false;
        // label == null
        boolean labelNull = false;


        // Mask 0x1b covers visible, enabled, label and init. Null Booleans unbox to false, so a
        // visible value that was never set counts as false.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read visible != null ? visible : false
                visibleJavaLangObjectNullVisibleFalse = ViewDataBinding.safeUnbox(visible);
                // read enabled != null ? enabled : false
                enabledJavaLangObjectNullEnabledFalse = ViewDataBinding.safeUnbox(enabled);
            labelNull = (label) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (visible == false) & (enabled != null ? enabled : false) & label == null
            visibleFalseEnabledJavaLangObjectNullEnabledFalseLabelNull = (!visibleJavaLangObjectNullVisibleFalse) & (enabledJavaLangObjectNullEnabledFalse) & (labelNull);
            if((dirtyFlags & 0x1bL) != 0) {
                if(visibleFalseEnabledJavaLangObjectNullEnabledFalseLabelNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: visible null, enabled TRUE and label null give !false & true & true = true,
            // so the button is VISIBLE. A non-null label or a true visible makes it GONE.
            visibleFalseEnabledLabelNullViewVISIBLEViewGONE = (visibleFalseEnabledJavaLangObjectNullEnabledFalseLabelNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read label == null ? View.GONE : View.VISIBLE
            if ((dirtyFlags & 0x18L) != 0 && labelNull) {
                labelJavaLangObjectNullViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The label is passed even when null, and the visibility set next hides the view
                // in that case.
                app.base.control.TextAdapters.setText(this.labelView, label);

            this.labelView.setVisibility(labelJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only on the init pass, since no setter sets bit 0x10.
            this.button.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.button.setVisibility(visibleFalseEnabledLabelNullViewVISIBLEViewGONE);
        }
    }

    /**
     * The container is held only so its tag can be cleared in the constructor, and no binding
     * writes to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView labelView;
    // Listeners
    // callback
    private final View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): enabled
        flag 2 (0x4L): presenter
        flag 3 (0x8L): label
        flag 4 (0x10L): null
    flag mapping end*/
}
