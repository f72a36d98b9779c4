/*
 * Binds a single text field with an action button to a TextInputButtonPresenter. Setters store
 * values, set bits in mDirtyFlags and request a rebind, and executeBindings then pushes the stale
 * values into the field, its layout and the button. Typing flows back through mNameListener into
 * setInputValue, so label follows the typed text, and a button click passes label to the
 * presenter's onButtonClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.TextInputButtonPresenter;

import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import app.resources2.BR;
import app.binding.AutoCompleteBindingAdapters;
import app.callback.BindingClickListener;

public class SingleFieldFormBinding extends TextInputButtonBinding implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fieldLabel has an id but no bound expression, so it lands in slot 4 of the 5-slot array.
        sViewsWithIds.put(ResourceIds.fieldLabel,4);
    }

    private final ConstraintLayout mRootLayout;
    private final TextInputEditText mFieldInput;
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 enabled, 0x2 input value, 0x4 helper, 0x8 presenter, 0x10 button text, 0x20 error
     * and 0x40 full rebind. Starting at -1 sets all of them until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public SingleFieldFormBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SingleFieldFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, 0
                ,(TextInputLayout) bindings[1]
                ,(TextView) bindings[4],
                (MaterialButton) bindings[3]);


        this.inputLayout.setTag(null);
        this.actionButton.setTag(null);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mFieldInput = ((TextInputEditText) bindings[2]);
        this.mFieldInput.setTag(null);
        setRootTag(root);
        // onClick ignores the type, since this form has a single button.
        this.mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask that executeBindings tests, so this redraws everything and
            // installs the listeners.
            this.mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x1;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String text) {
        this.buttonText = text;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x10;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String error) {
        // Shown as the layout's error (errorText2); error display is on only while it is non-null.
        this.errorText2 = error;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x20;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setHelperText(String helper) {
        // Shown as the field's hint (valueText), through the inputHintFormat string.
        this.valueText = helper;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x4;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }

    @Override
    public void setInputValue(String inputValue) {
        this.label = inputValue;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x2;
        }
        notifyPropertyChanged(BR.inputValue);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TextInputButtonPresenter presenter){
        this.controller = presenter;
        synchronized (this){
            // Bit 0x8 is tested nowhere in executeBindings, because onClick reads controller when
            // the button is pressed.
            this.mDirtyFlags |= (long) 0x8;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int type, View view) {
        // Sends label, the latest value from setInputValue or the text watcher, rather than a
        // fresh read of the field.
        String buttonValue = this.label;

        TextInputButtonPresenter presenter = this.controller;
        boolean isBoolean = ((presenter) != null);

        if (isBoolean) {
            presenter.onButtonClick(buttonValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The locals cross the field names: errorText holds valueText (the helper) and inputHint
        // holds errorText2 (the error).
        boolean enabled = this.enabled;
        String inputValue = this.label;
        String errorText = this.valueText;
        String buttonText = this.buttonText;
        String inputHint = this.errorText2;
        boolean error = false;
        String stringFormatErrorText = null;

        // 0x44: on a helper change or full rebind, the hint is rebuilt from the inputHintFormat
        // resource with the helper as its one argument.
        if ((dirtyFlags & (long) (0x44)) != 0L) {
            Resources resourceObj = mFieldInput.getResources();
            String errorStringObj = resourceObj.getString(ResourceIds3.inputHintFormat);
            stringFormatErrorText = String.format(errorStringObj, errorText);
        }


        if ((dirtyFlags & 0x60) != 0L) {
            error = (inputHint != null);
        }


        // error is true only while errorText2 is non-null, so clearing the text also turns off the
        // error area.
        if ((dirtyFlags & 0x60) != 0L) {
            AutoCompleteBindingAdapters.setErrorText(this.inputLayout,inputHint);
            this.inputLayout.setErrorEnabled(error);
        }
        if ((dirtyFlags & 0x41) != 0L) {
            // Button and field are enabled or disabled together from the single enabled value.
            this.actionButton.setEnabled(enabled);
            this.mFieldInput.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x40) != 0L) {
            this.actionButton.setOnClickListener(mClickListener);
            // The watcher calls mNameListener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.mFieldInput,null,null,null,mNameListener);
        }
        if ((dirtyFlags & 0x50) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        // Setting the text the watcher just reported does not loop, because
        // TextViewBindingAdapter.setText leaves the field alone when its text is unchanged.
        if ((dirtyFlags & 0x42) != 0L) {
            TextViewBindingAdapter.setText(this.mFieldInput, inputValue);

        }
        if ((dirtyFlags & (long) (0x44)) != 0L) {
            this.mFieldInput.setHint(stringFormatErrorText);
        }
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

    /**
     * Pushes the edited text through setInputValue, which stores it in label, marks bit 0x2 and
     * requests a rebind.
     */
    private InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textValue = TextViewBindingAdapter.getTextString(mFieldInput);
            String inputValue = label;

            SingleFieldFormBinding handlerObj  = SingleFieldFormBinding.this;
            if (handlerObj != null) {
                handlerObj.setInputValue(textValue);
            }
        }
    };
}
