/*
 * Loads a URL into a WebView above a progress bar. setUrl stores the address, marks bit 0x1 and
 * requests a rebind; executeBindings passes it to WebViewBindingAdapters.setUrl. The adapter is
 * called again when the URL changes or the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.resources2.BR;
import com.qualetec.mineza.R;
import bindings.WebViewBindingAdapters;

public class WebPageBinding extends WebPageBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar has no binding expression and is found by id in slot 2; the WebView is
        // in slot 1 and the container at the root.
        sViewsWithIds.put(R.id.webProgressBar, 2);
    }
    private final LinearLayout container;
    // 0x1: url changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.webView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask, so the first pass after construction calls setUrl
                // even before any URL is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uRL = this.mUrl;
        // 0x3 is a URL change (0x1) or full invalidation (0x2); a null URL is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            WebViewBindingAdapters.setUrl(this.webView, uRL);
        }
    }
}
