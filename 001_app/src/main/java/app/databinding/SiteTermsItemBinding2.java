/*
 * Binds a site terms row that shows the terms' language name and sends icon and row taps to the
 * site terms live data held by the presenter. Setters set dirty bits and request a rebind.
 * executeBindings resolves the language name through two null checks and attaches both click
 * callbacks on a full pass. onClick fetches the live data from the presenter at each tap, then
 * calls onIconClick or onItemClick with the current site terms, depending on the source id of the
 * callback that fired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import com.qualetec.mineza.R;
import app.util.UmLiveData;

import com.mineza.core.controller.SitePresenter;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

public class SiteTermsItemBinding2 extends SiteTermsItemBinding implements app.callback.BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The detail view has an id but no binding expression and fills slot 3; the root, the title
     * and the icon fill slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_site_terms_detail_view, 3);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Source id 2, set on the icon view; it leads to onIconClick.
     */
    private final View.OnClickListener mCallbackEdit;

    /**
     * Source id 1, set on the row; it leads to onItemClick.
     */
    private final View.OnClickListener mCallbackDelete;

    private long mDirtyFlags = -1L;

    public SiteTermsItemBinding2(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4 , sIncludes, sViewsWithIds));
    }

    private SiteTermsItemBinding2(DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[2]
        );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag marks the root view so that this binding can later be found from it.
        setRootTag(root);
        this.mCallbackEdit = new app.callback.BindingClickListener(this, 2);
        this.mCallbackDelete = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are 0x1 site terms, 0x2 presenter and 0x4 everything; masks 0x5 and 0x4 both
        // include the full-pass bit.
        synchronized (this) {
            mDirtyFlags = 4L;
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
    public void setSiteTerms(@Nullable SiteTermsWithLanguage siteTerms) {
        this.siteTerms = siteTerms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches no mask in executeBindings; the presenter is read only when a tap arrives,
     * so no view changes here.
     */
    @Override
    public void setPresenter(@Nullable SitePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        // The source id shows which callback fired: 2 for the icon and 1 for the row.
        switch(sourceViewId) {
            case 2: {
                // siteTerms
                SiteTermsWithLanguage androidXDatabindingViewDataBindingGetSiteTerms2 = this.siteTerms;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;
                // presenter
                SitePresenter presenter3 = this.presenter;

                // The live data is looked up from the presenter on every tap rather than cached,
                // so a presenter that swaps its live data is followed at once.
                presenterJavaLangObjectNull4 = (presenter3) != (null);
                // presenter.getSiteTermsLiveData()
                UmLiveData<SiteTermsWithLanguage> androidXDatabindingViewDataBindingPresenterHandleSetActiveSiteTerm1 = null;
                // presenter.getSiteTermsLiveData() != null
                boolean androidxDatabindingViewDataBindingPresenterJavaLangObjectNull3 = false;

                // presenter != null
                if (presenterJavaLangObjectNull4) {
                    // presenter.getSiteTermsLiveData()
                    androidXDatabindingViewDataBindingPresenterHandleSetActiveSiteTerm1 = presenter3.getSiteTermsLiveData();
                }
                // presenter.getSiteTermsLiveData() != null
                androidxDatabindingViewDataBindingPresenterJavaLangObjectNull3 = (androidXDatabindingViewDataBindingPresenterHandleSetActiveSiteTerm1) != (null);
                // Both the presenter and its live data must be non-null, or the tap is dropped
                // without any call; the site terms passed on may still be null.
                if (androidxDatabindingViewDataBindingPresenterJavaLangObjectNull3) {
                    // presenter.getSiteTermsLiveData().onIconClick(siteTerms)
                    androidXDatabindingViewDataBindingPresenterHandleSetActiveSiteTerm1.onIconClick(androidXDatabindingViewDataBindingGetSiteTerms2);
                }
                break;
            }
            case 1: {
                // siteTerms
                SiteTermsWithLanguage androidXDatabindingViewDataBindingGetSiteTerms5 = this.siteTerms;
                // presenter != null
                boolean presenterJavaLangObjectNull7 = false;
                // presenter
                SitePresenter presenter6 = this.presenter;

                // Same chain as the icon branch, ending in onItemClick instead of onIconClick.
                presenterJavaLangObjectNull7 = (presenter6) != (null);
                // presenter.getSiteTermsLiveData()
                UmLiveData<SiteTermsWithLanguage> androidXDatabindingViewDataBindingPresenterHandleDeleteSiteTerms4 = null;
                // presenter.getSiteTermsLiveData() != null
                boolean androidxDatabindingViewDataBindingPresenterJavaLangObjectNull6 = false;

                // presenter != null
                if (presenterJavaLangObjectNull7) {
                    // presenter.getSiteTermsLiveData()
                    androidXDatabindingViewDataBindingPresenterHandleDeleteSiteTerms4 = presenter6.getSiteTermsLiveData();
                }
                // presenter.getSiteTermsLiveData() != null
                androidxDatabindingViewDataBindingPresenterJavaLangObjectNull6 = (androidXDatabindingViewDataBindingPresenterHandleDeleteSiteTerms4) != (null);
                if (androidxDatabindingViewDataBindingPresenterJavaLangObjectNull6) {
                    // presenter.getSiteTermsLiveData().onItemClick(siteTerms)
                    androidXDatabindingViewDataBindingPresenterHandleDeleteSiteTerms4.onItemClick(androidXDatabindingViewDataBindingGetSiteTerms5);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteTermsWithLanguage siteTerms = this.siteTerms;
        java.lang.String siteTermsLanguageName = null;
        Language siteTermsLanguage = null;

        // Runs on a site terms change or a full pass. The name stays null if either the site terms
        // or their language is null, which empties the title, so terms without a language show no
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (siteTerms != null) {
                    // read siteTerms.stLanguage
                    siteTermsLanguage = siteTerms.getStLanguage();
                }

                if (siteTermsLanguage != null) {
                    // read siteTerms.stLanguage.name
                    siteTermsLanguageName = siteTermsLanguage.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, siteTermsLanguageName);
        }
        // Both callback objects are fixed at construction, so they are attached only on full
        // passes, the first of which is queued by the invalidateAll call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mCallbackEdit);
            this.mRootLayout.setOnClickListener(mCallbackDelete);
        }
    }
}
