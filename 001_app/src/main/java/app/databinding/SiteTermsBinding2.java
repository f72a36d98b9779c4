/*
 * Concrete binding for a single text view that shows the language name of a site-terms entry and
 * reports taps to the controller. Bits 0x1 (site terms), 0x2 (controller) and 0x4 (full refresh)
 * mark changes. executeBindings sets the text on mask 0x5 and attaches the click listener only on
 * 0x4. A tap passes the current site-terms object to the controller's handleClickEntry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.mineza.core.controller.SiteTermsPresenter;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;
import app.resources2.BR;

public class SiteTermsBinding2 extends SiteTermsBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;

    }

    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView0;

    private final View.OnClickListener mClickListener;

    public SiteTermsBinding2(DataBindingComponent bindingComponent, View view) {
        // One slot: the root TextView, which is also the only bound view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SiteTermsBinding2(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 triggers both the text update (mask 0x5) and the listener attachment (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setController(@Nullable com.mineza.core.controller.SiteTermsPresenter Controller) {
        super.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setSiteTerms(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms) {
        super.siteTerms = SiteTerms;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new entry refreshes the language name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }

    @Override
    public final void onClick(int item, View view) {
        SiteTermsWithLanguage siteTerms = this.siteTerms;
        SiteTermsPresenter controller = this.controller;
        boolean controllerNotNull = (controller)!=(null);
        if (controllerNotNull) {
            controller.handleClickEntry(siteTerms);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = this.siteTerms;
        java.lang.String siteTermsStLanguageName = null;
        com.mineza.lib.db.entities.Language siteTermsStLanguage = null;
        // The language name is read in two null-guarded steps. An entry that is null, or has no
        // language, sets the text to null instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (siteTerms != null) {
                    // read siteTerms.stLanguage
                    siteTermsStLanguage = siteTerms.getStLanguage();
                }


                if (siteTermsStLanguage != null) {
                    // read siteTerms.stLanguage.name
                    siteTermsStLanguageName = siteTermsStLanguage.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, siteTermsStLanguageName);
        }
        // The listener is built once in the constructor and set only on a full refresh, so later
        // data changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
}
