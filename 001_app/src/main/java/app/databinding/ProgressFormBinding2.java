/*
 * Binds a form with a text input, a progress indicator and cancel and submit buttons. The bound
 * state is a presenter plus loading, editable, error text and error-enabled values. Setters record
 * dirty bits and request a rebind, and executeBindings copies and clears the bits and rewrites
 * only the views whose inputs changed. The input also feeds back into the state: a text watcher
 * installed on the first pass pushes each edit through setErrorText, which marks the text dirty
 * again. Button taps go to handleClick, which picks cancel or submit by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.BR;
import app.resources2.ResourceIds;
import callbacks.BindingClickListener;

public class ProgressFormBinding2 extends ProgressFormBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no bound expressions, placed at indexes 6 to 9 of the mapped array.
        sViewsWithIds.put(ResourceIds.progress_form_icon, 6);
        sViewsWithIds.put(ResourceIds.progress_form_status_title, 7);
        sViewsWithIds.put(ResourceIds.progress_form_barrier, 8);
        sViewsWithIds.put(ResourceIds.progress_form_status_text, 9);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the text typed into the input back into errorText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            ProgressFormBinding2 binding = ProgressFormBinding2.this;
            String errorTextValue = binding.mErrorText;
            if (binding != null) {
                binding.setErrorText(callbackArg_0);
            }
        }
    };

    /* dirty flags
        0x1L: errorEnabled
        0x2L: controller
        0x4L: loading
        0x8L: errorText
        0x10L: editable
        0x20L: initial binding (listeners)
        0x40L / 0x80L: editable is false / true
        0x100L / 0x200L: loading is false / true
    */
    private long dirtyFlags = -1;
    /**
     * Applied to the input layout when bit 0x1 or the first-pass bit is dirty.
     */
    private boolean errorEnabled;

    /**
     * Cancel button tap handler, source id 1.
     */
    private final View.OnClickListener callback1;
    /**
     * Submit button tap handler, source id 2.
     */
    private final View.OnClickListener callback2;

    public ProgressFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps ten views in total: indexes 0 to 5 are the layout's bound views, and 6 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
            sIncludes, sViewsWithIds));
    }

    private ProgressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5] //submitButton
            , (NestedScrollView) bindings[0] //scrollView
            , (ImageView) bindings[6] //iconView
            , (MaterialButton) bindings[4] //cancelButton
            , (Barrier) bindings[8] //barrier
            , (TextView) bindings[9] //statusText
            , (TextInputEditText) bindings[2] //input
            , (CircularProgressIndicator) bindings[3] //progress
            , (TextView) bindings[7] //statusTitle
            , (TextInputLayout) bindings[1] //inputLayout
        );
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        this.cancelButton.setTag(null);
        this.input.setTag(null);
        this.progress.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20. A full invalidation therefore
                // rewrites all bound views and installs the listeners and the text watcher.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The controller is read only at tap time, and its 0x2 bit is not tested in executeBindings.
     */
    @Override
    public void setController(@Nullable com.mineza.core.controller.ProgressFormPresenter Controller) {
        this.mController = Controller;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }


    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }


    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }


    /**
     * Also the target of the input's text watcher, so each edit lands here and schedules another
     * binding pass.
     */
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }


    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source id 1 is cancel and 2 is submit. With no controller set, the tap is ignored.
        boolean controllerJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mineza.core.controller.ProgressFormPresenter controller1 = mController;
                controllerJavaLangObjectNull = (controller1) != (null);
                if (controllerJavaLangObjectNull) {
                    controller1.handleClickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mineza.core.controller.ProgressFormPresenter controller1 = mController;
                controllerJavaLangObjectNull = (controller1) != (null);
                if (controllerJavaLangObjectNull) {
                    controller1.handleClickSubmit();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean errorEnabled1 = errorEnabled;
        boolean loading1 = mLoading;
        String errorText1 = mErrorText;
        boolean editable1 = mEditable;
        int cancelButtonVisibility = 0;
        int progressVisibility = 0;

        // 0x24 covers loading and the first pass. For example, loading true makes the cancel
        // button VISIBLE, and false makes it GONE. The 0x100 and 0x200 bits only record the
        // branch.
        if ((dirtyFlags & 0x24L) != 0) {
            dirtyFlags |= ((loading1)
                ? 0x200L
                : 0x100L);
            cancelButtonVisibility = ((loading1)?(View.VISIBLE):(View.GONE));
        }
        // 0x34 is loading (0x4), editable (0x10) and the first pass. The progress indicator is
        // VISIBLE only while loading is true and GONE otherwise.
        if ((dirtyFlags & 0x34L) != 0) {
            // The 0x40 and 0x80 bits only record which branch of editable was taken; no view below
            // reads them.
            dirtyFlags |= ((editable1)
                ? 0x80L
                : 0x40L);
            progressVisibility = ((loading1)?(View.VISIBLE):(View.GONE));
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(callback2);
            this.cancelButton.setOnClickListener(callback1);
            // Only the after-change slot is filled, with the inverse listener, so each text change
            // in the input calls onChange above.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 covers the error text and the first pass. The text is written into the input
            // view.
            TextViewBindingAdapter.setText(this.input, errorText1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 covers the error-enabled bit and the first pass.
            this.inputLayout.setErrorEnabled(errorEnabled1);
        }
    }
}
