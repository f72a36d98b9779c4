/*
 * Holds a site terms layout whose only view, a WebView in slot 0, is also the root. setSiteTerms
 * stores the terms without marking a bit or requesting a rebind, and executeBindings only clears
 * the dirty flags, so no terms content reaches the WebView through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.SiteTerms;

public class SiteTermsBinding4 extends SiteTermsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public SiteTermsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SiteTermsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[0]
        );

        this.webView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-pass bit; the rebind it requests only clears the flags again.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSiteTerms(SiteTerms siteTerms) {
        // The terms are stored without marking a bit, so they do not trigger a pass.
        this.siteTerms = siteTerms;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
