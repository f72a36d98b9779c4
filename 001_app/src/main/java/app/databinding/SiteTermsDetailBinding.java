/*
 * Binds a site terms detail form: a language field that opens a picker when tapped, and its
 * surrounding layout, which shows languageCode as its error text. Setters mark 0x2 languageCode,
 * 0x8 siteTerms and 0x10 controller; 0x20 is the full rebind, and setTermsEnabled only stores its
 * value. A tap on the language field calls the controller's onClickLanguage, with the controller
 * read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SiteTermsDetailPresenter;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

import adapters.EditableBindingAdapters;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class SiteTermsDetailBinding extends SiteTermsBinding5 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The Aztec editor and toolbar have no binding tags, so they are registered by id into
        // slots 3 and 4.
        sViewsWithIds.put(ResourceIds.site_terms_text, 3);
        sViewsWithIds.put(ResourceIds.site_terms_toolbar, 4);
    }

    /**
     * Slot 2; held by this class rather than its base.
     */
    private final TextInputEditText languageInput;
    private final View.OnClickListener clickListener;
    // One bit per bound variable; 0x20 forces a full rebind.
    private long mDirtyFlags = -1;

    public SiteTermsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SiteTermsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the editor and toolbar, 0 the container and 1 the language layout.
        super(bindingComponent, root, 0, (AztecText) bindings[3],  (AztecToolbar) bindings[4],
                (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1]);
        this.container.setTag(null);
        this.languageLayout.setTag(null);
        this.languageInput = (TextInputEditText) bindings[2];
        this.languageInput.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first full rebind attaches it to the language
        // field.
        this.clickListener = new BindingClickListener( this, 1);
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
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Only stores the value: no dirty bit and no rebind, so this call does not refresh any view.
     */
    @Override
    public void setTermsEnabled(boolean termsEnabled) {
        this.termsEnabled = termsEnabled;

    }

    @Override
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.languageCode);
        super.requestRebind();
    }


    @Override
    public void setController(SiteTermsDetailPresenter controller) {
        this.controller = controller;
        synchronized(this) {
            // The controller is only read in onClick, so bit 0x10 causes no view work in
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setSiteTerms(SiteTermsWithLanguage siteTerms) {
        this.siteTerms = siteTerms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId,View callbackView) {
        final SiteTermsDetailPresenter controllerOne = controller;
        boolean controllerOneJavaNotNull= controllerOne != null;

        if (controllerOneJavaNotNull) {
            controllerOne.onClickLanguage();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String languageCodeOne = languageCode;
        final SiteTermsWithLanguage siteTermsWithLanguage = siteTerms;
        Language siteTermsWithLanguageLanguage = null;
        String siteTermsWithLanguageLanguageName = null;
        // 0x22 means languageCode changed or a full rebind. The code string is set as the layout's
        // error text, and a null value passes null to setError.
        final long languageCodeOneValue = dirtyFlags & 0x22L;
        // 0x28 means the terms changed or a full rebind. A null terms object or a null language
        // leaves the name null, and that null is then written to the field.
        if ((dirtyFlags & 0x28L) != 0 ) {
            siteTermsWithLanguageLanguage = siteTermsWithLanguage != null ? siteTermsWithLanguage.getStLanguage() : null;


            if(siteTermsWithLanguageLanguage != null){
                siteTermsWithLanguageLanguageName = siteTermsWithLanguageLanguage.getName();
            }

        }

        if (languageCodeOneValue != 0) {
            this.languageLayout.setError(languageCodeOne);
        }

        // Done once per full rebind. Input type 0 is InputType.TYPE_NULL, so the field requests no
        // text input and a tap is handled by the click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            EditableBindingAdapters.setEditable(this.languageInput, true);
            this.languageInput.setOnClickListener(this.clickListener);
            if(getBuildSdkInt() >= 3){
                this.languageInput.setInputType(0);
            }
        }

        if((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageInput, siteTermsWithLanguageLanguageName);
        }
    }
}
