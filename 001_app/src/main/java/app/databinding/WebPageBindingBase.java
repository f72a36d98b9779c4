package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the web page binding (WebPageBinding): a web view that loads a url, and its progress bar. */
public abstract class WebPageBindingBase extends ViewDataBinding {
    public final android.webkit.WebView webView;
    public final android.widget.ProgressBar progressBar;

    protected String mUrl;

    protected WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView webView,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public abstract void setUrl(String url);
}
