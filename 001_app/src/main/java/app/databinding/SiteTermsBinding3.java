/*
 * Declares the binding for the site terms screen: one WebView and the SiteTerms record it shows,
 * which is set through setSiteTerms. Unlike the other bindings here, inflate takes its layout id
 * from ResourceIds2 rather than LayoutIds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.SiteTerms;

import app.resources2.ResourceIds2;

public abstract class SiteTermsBinding3 extends ViewDataBinding {

  public final WebView webView;

  protected SiteTerms siteTerms;

  protected SiteTermsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setSiteTerms(SiteTerms siteTerms);

  public static SiteTermsBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteTermsBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is cast to SiteTermsBinding3, so fragment_site_terms_detail must be a
    // layout bound by this class.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.fragment_site_terms_detail, root, attachToRoot, component);
  }
}
