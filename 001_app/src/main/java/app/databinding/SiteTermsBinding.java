/*
 * Abstract binding with no exposed views. It carries a site's terms with their language and a
 * SiteTermsPresenter as bindable variables. inflate uses LayoutIds.siteTerms and casts the generic
 * binding, and a concrete subclass implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.SiteTermsPresenter;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

public abstract class SiteTermsBinding extends ViewDataBinding
  {


    /**
     * Stays null until a subclass's setSiteTerms stores a value.
     */
    @Nullable
    @Bindable
    protected SiteTermsWithLanguage siteTerms;
    @Nullable
    @Bindable
    protected SiteTermsPresenter controller;


    /**
     * There are no view fields here, so the constructor only forwards to ViewDataBinding.
     */
    protected SiteTermsBinding(Object bindingComponent, View root,
    int localFieldCount)
      {
          super(bindingComponent, root, localFieldCount);
      }

    public static SiteTermsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static SiteTermsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent)
      {
        // A layout bound to another class makes this cast throw ClassCastException.
        return (SiteTermsBinding)inflateInternal(inflater,
                LayoutIds.siteTerms, root, attachToRoot, bindingComponent);
      }

    public abstract void setSiteTerms(@Nullable SiteTermsWithLanguage siteTerms);



    public abstract void setController(@Nullable SiteTermsPresenter controller);


  }
