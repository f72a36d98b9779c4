/*
 * Two-way binds a terminology entry to a text input. executeBindings pushes the entry's hint
 * message id, error text and term into the input layout and edit text, and an inverse listener
 * writes the text the user types back into the entry's term. setEntry marks bit 1 and a full
 * refresh marks bit 2. The text watcher carrying that listener is attached on full refreshes, the
 * first coming from the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.TerminologyEntry;

import app.resources2.BR;

import app.binding.AutoCompleteBindingAdapters;

public class TerminologyInputBinding extends TerminologyEntryEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps a binding pending until the first pass; afterwards bit 1 means a new entry and bit
     * 2 a full refresh.
     */
    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TerminologyInputBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    public void setEntry(TerminologyEntry Entry) {
        this.entry = Entry;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entryErrorMessage = null;
        int entryMessageId = 0;
        boolean entryErrorMessageIsEmptyIsEmptyTrueFalse = false;
        java.lang.String entryTerm = null;
        TerminologyEntry entry = this.entry;

        // With a null entry the hint id is 0 and the error and term are null, so the input is
        // cleared and error display is turned off.
        if ((dirtyFlags & 0x3L) != 0) {
            if(entry != null) {
                entryErrorMessage =  entry.getErrorMessage();
                entryTerm =  entry.getTerm();
                entryMessageId =  entry.getMessageId();
            }
            // Error display is enabled whenever the message is non-null, including an empty
            // message.
            entryErrorMessageIsEmptyIsEmptyTrueFalse = (entryErrorMessage) != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AutoCompleteBindingAdapters.setHintMessageId(inputLayout, entryMessageId);
            inputLayout.setErrorEnabled(entryErrorMessageIsEmptyIsEmptyTrueFalse);
            AutoCompleteBindingAdapters.setErrorText(inputLayout, entryErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputEdit, entryTerm);
        }
        // Bit 2 alone gates this, so a new entry reuses the watcher already in place; the watcher
        // reports changes through termInverseListener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, termInverseListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TerminologyInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.inputLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Instance field initializers run right after the super constructor returns, so this listener
     * exists before the constructor's invalidateAll. onChange reads the current edit text and
     * stores it as the term of whichever entry is set at that moment, and does nothing when no
     * entry is set.
     */
    private InverseBindingListener termInverseListener  = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entry.term
            java.lang.String entryTerm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // Is the value not null?
            boolean entryJavaLangObjectNull = (entry) != null;
            // Set value of entry.term if entry != null
            if(entryJavaLangObjectNull)
                entry.setTerm((java.lang.String)entryTerm);
        }
    };
}
