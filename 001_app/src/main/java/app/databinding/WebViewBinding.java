/*
 * Holds a single WebView exposed as mWebView. It has no inflate helpers or variables, so instances
 * come only through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public final android.webkit.WebView mWebView;
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = webView;
  }
}
