package bindings;

import android.webkit.WebView;

/** Binding adapters of web views. */
public class WebViewBindingAdapters {
    /** Loads url; a null url leaves the page as it is. */
    public static void setUrl(WebView view, String url) {
        if (url != null) {
            view.loadUrl(url);
        }
    }
}
