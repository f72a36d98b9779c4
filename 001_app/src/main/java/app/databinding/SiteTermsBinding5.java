/*
 * Declares the abstract binding for the site terms layout: a rich-text editor with its toolbar, a
 * container and a language input layout. Bound variables for the language code, an enabled flag,
 * the terms record and a presenter are kept in protected fields and set through abstract setters
 * that the subclass implements. Only the terms record has a getter here. The inflate methods
 * inflate the layout and cast it to this type, and the short form uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SiteTermsDetailPresenter;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class SiteTermsBinding5 extends ViewDataBinding {

    public final AztecText editor;

    public final AztecToolbar toolbar;

    public final ConstraintLayout container;

    public final TextInputLayout languageLayout;

    protected String languageCode;

    protected boolean termsEnabled;

    protected SiteTermsWithLanguage siteTerms;

    protected SiteTermsDetailPresenter controller;

    protected SiteTermsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        AztecText editor, AztecToolbar toolbar, ConstraintLayout container,
        TextInputLayout languageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.toolbar = toolbar;
        this.container = container;
        this.languageLayout = languageLayout;
    }

    public abstract void setLanguageCode(String languageCode);

    public abstract void setTermsEnabled(boolean termsEnabled);

    public abstract void setSiteTerms(SiteTermsWithLanguage siteTerms);

    /**
     * Returns the value the subclass last stored in the field.
     */
    public SiteTermsWithLanguage getSiteTerms() {
        return this.siteTerms;
    }

    public abstract void setController(SiteTermsDetailPresenter controller);

    public static SiteTermsBinding5 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SiteTermsBinding5 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding for this layout is not a subclass of this type.
        return (SiteTermsBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds.site_terms, root, attachToRoot, component);
    }
}
