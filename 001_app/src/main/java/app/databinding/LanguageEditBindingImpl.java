/*
 * Binds a Language both ways to three text inputs (name, iso_639_1_standard, iso_639_2_standard)
 * and binds a text string one way onto the name's TextInputLayout. Setters store a variable, set
 * its dirty bit, notify observers and schedule a rebind. executeBindings then snapshots the bits
 * and updates only the views they cover. Three InverseBindingListeners, attached during a full
 * pass, read each input's text and write it into the current Language. mDirtyFlags is the shared
 * state, guarded by the object's lock in every method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.lib.db.entities.Language;

import app.adapters.BindingAdapters;
import app.binding.AutoCompleteBindingAdapters;
import app.resources2.ResourceIds;
import app.resources2.BR;

public class LanguageEditBindingImpl extends LanguageEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are found by id here; nameLayout, nameInput,
        // isoOneInput and isoTwoInput fill slots 1 to 4 through their binding tags instead.
        sViewsWithIds.put(ResourceIds.constraint_layout, 5);
        sViewsWithIds.put(ResourceIds.iso_one_layout, 6);
        sViewsWithIds.put(ResourceIds.iso_two_layout, 7);
    }
    // listeners
    @Nullable
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.name
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(LanguageEditBindingImpl.this.nameInput);
            Language language = LanguageEditBindingImpl.this.mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;

            // A null Language leaves nothing to write to, so the typed text is discarded rather
            // than stored.
            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setName((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener isoOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.iso_639_1_standard
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(LanguageEditBindingImpl.this.isoOneInput);
            Language language = LanguageEditBindingImpl.this.mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;

            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setIso_639_1_standard((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener isoTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.iso_639_2_standard
            java.lang.String callbackArg_0 = BindingAdapters.getTextString(LanguageEditBindingImpl.this.isoTwoInput);
            Language language = LanguageEditBindingImpl.this.mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;

            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setIso_639_2_standard((java.lang.String) callbackArg_0);
            }
        }
    };

    /**
     * Bits used here: 0x4 marks language, 0x8 marks text, and 0x10 marks a full rebind from
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LanguageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: isoTwoInput comes
        // from slot 4 and isoOneInput from slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.scrollView.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.isoTwoInput.setTag(null);
        this.isoOneInput.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass both fills the inputs and attaches the
        // three text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Example: after the first pass, setLanguage leaves 0x4, so the next pass rewrites all
            // three inputs but neither re-adds listeners nor touches nameLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageIso_639_2Standard = null;
        java.lang.String languageName = null;
        Language language = mLanguage;
        // language != null
        boolean languageJavaLangObjectNull = false;
        java.lang.String languageIso_639_1Standard = null;
        java.lang.String text = mText;
        // 0x14 combines the language bit and the full-rebind bit; with a null Language the three
        // strings stay null, and null is pushed to each input.
        if ((dirtyFlags & 0x14L) != 0) {

                // read language != null
                languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {

                // read language.name
                languageName = language.getName();
                // read language.iso_639_2_standard
                languageIso_639_2Standard = language.getIso_639_2_standard();
                // read language.iso_639_1_standard
                languageIso_639_1Standard = language.getIso_639_1_standard();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setTextString(this.nameInput, languageName);
            BindingAdapters.setTextString(this.isoTwoInput, languageIso_639_2Standard);
            BindingAdapters.setTextString(this.isoOneInput, languageIso_639_1Standard);
        }
        // Listeners are attached only on a full rebind; they read mLanguage when they fire, so a
        // new Language reuses them and edits go to whichever Language is current.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, nameandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.isoTwoInput, null, null, null, isoTwoandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.isoOneInput, null, null, null, isoOneandroidTextAttrChanged);
        }
        // 0x18 combines the text bit and the full-rebind bit; the text goes to nameLayout, not to
        // nameInput.
        if ((dirtyFlags & 0x18L) != 0) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.nameLayout, text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
