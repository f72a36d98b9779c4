/*
 * Binds an edit box with a save button. The text is held on the binding and kept in step with the
 * edit box through a text watcher. An enabled flag drives both views, and a click on the button
 * hands the current text to an EditTextPresenter. Setters set dirty bits and request a rebind, and
 * executeBindings takes a snapshot of the bits and clears them under the lock. The full bind (0x8)
 * attaches the watcher and the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.EditTextPresenter;

import app.resources2.BR;
import app.resources2.ResourceIds;
import callbacks.BindingClickListener;

public class TextInputButtonBinding2 extends EditTextBinding implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * A single listener whose clicks come back to handleClick with source id 1.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Sends the edit box's current text through setText, which sets bit 0x1 and rebinds. setText
     * in TextViewBindingAdapter returns early when the text is unchanged, so the round trip does
     * not rewrite the box in a loop.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text.stringValue()
            String textInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TextInputButtonBinding2.this.contentEntryEdNameText);
            String text1 = TextInputButtonBinding2.this.mText;
            if (TextInputButtonBinding2.this != null) {
                TextInputButtonBinding2.this.setText(textInputText);
            }
        }
    };
    /**
     * Bits: 0x1 text, 0x2 enabled, 0x4 presenter, 0x8 full bind. No mask in executeBindings
     * includes 0x4, because the presenter is read only when the button is clicked.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 comes from this id and is passed to the base class as the TextInputLayout.
        sViewsWithIds.put(ResourceIds.textInputLayout, 3);
    }

    public TextInputButtonBinding2(DataBindingComponent bindingComponent,
                               View root) {
        // Four slots, 0 to 3; slot 0 is taken out separately as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private TextInputButtonBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.textfield.TextInputEditText) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        this.contentEntryEdNameText.setTag(null);
        this.contentEntryEdSaveButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the full bind that attaches it to the save
        // button.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setTextPresenter(EditTextPresenter presenter) {
        this.mTextPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setText(String text) {
        // Storing mText here keeps handleClick in step, because that method reads this field
        // rather than the view.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        java.lang.String text1 = mText;
        boolean textPresenterJavaLangObjectNull = false;
        EditTextPresenter textPresenter = this.mTextPresenter;

        textPresenterJavaLangObjectNull = (textPresenter) != (null);
        if (textPresenterJavaLangObjectNull) {
            textPresenter.handleClickSave(text1);
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed under the lock together, so a setText called from the
        // watcher during this pass sets 0x1 for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        boolean enabled = this.mEnabled;
        // !enabled
        boolean enabledGetEnabled_dereferenceEnabledBooleanEnabledGet = false;

        // The 0xa mask covers setEnabled (0x2) and the full bind (0x8); on the first bind mEnabled
        // still holds whatever value it had before.
        if ((dirtyFlags & 0xaL) != 0) {
                enabledGetEnabled_dereferenceEnabledBooleanEnabledGet = !enabled;
        }

        // The 0x9 mask pushes text on setText or the full bind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntryEdNameText, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentEntryEdNameText.setEnabled(enabledGetEnabled_dereferenceEnabledBooleanEnabledGet);
            this.contentEntryEdSaveButton.setEnabled(enabledGetEnabled_dereferenceEnabledBooleanEnabledGet);
        }
        // Listeners are attached only on the full bind, so they are not replaced on ordinary
        // updates.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEntryEdNameText, null, null, null, textWatcher);
            this.contentEntryEdSaveButton.setOnClickListener(mCallback1);
        }
    }

}
