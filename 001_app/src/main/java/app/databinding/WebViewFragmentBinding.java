/*
 * Wraps the web_view_fragment layout, which exposes one WebView as mWebView and has no data
 * variables, so callers inflate it and then drive the WebView directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewFragmentBinding extends ViewDataBinding {

  public final android.webkit.WebView mWebView;
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = webView;
  }
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the overload below inflates R.layout.web_view_fragment
    // and casts the result to this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WebViewFragmentBinding)ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.web_view_fragment, root, attachToRoot, bindingComponent);
  }
}
