/*
 * Binds a two-line settings row that shows a title and a value taken from a list item presenter,
 * and reports taps on the row to a site settings listener. The setters set dirty bits and request
 * a rebind. executeBindings copies the presenter's title and value into the two text views when
 * the presenter changes, and attaches the row click callback on a full pass. onClick reads both
 * fields at tap time, so the listener and the item handed to it are the ones set most recently.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;

import com.mineza.port.android.view.ListItemPresenter;
import com.mineza.port.android.view.SiteSettingsListener;

public class PersonDetailItemBinding2 extends SiteSettingsItemBinding implements app.callback.BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views; mapBindings fills three slots from tagged views, with the root in 0, the
     * title in 1 and the value text in 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;

    /**
     * Click callback with source id 1 that ends in onClick; it is set on the row only.
     */
    private final View.OnClickListener mCallback;

    private final TextView mNameView;

    private long mDirtyFlags = -1L;

    public PersonDetailItemBinding2(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3 , sIncludes, sViewsWithIds));
    }

    private PersonDetailItemBinding2(DataBindingComponent bindingComponent,
                                     @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // mNameView holds slot 2 and receives the presenter's value, not its title.
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        this.mCallback = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 site settings, 0x2 item presenter and 0x4 everything.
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
    public void setItemPresenter(@Nullable ListItemPresenter itemPresenter) {
        this.mItemPresenter = itemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    /**
     * Bit 0x1 matches no mask in executeBindings; the listener is read only when a tap arrives.
     */
    @Override
    public void setSiteSettings(@Nullable SiteSettingsListener siteSettings) {
        this.mSiteSettings = siteSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteSettings);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        ListItemPresenter itemPresenter = this.mItemPresenter;
        SiteSettingsListener androidXViewDataBindingSafeUnboxSiteSettings = this.mSiteSettings;
        boolean androidXViewDataBindingSafeUnboxSiteSettings_androidxDatabindingViewDataBindingSafeUnboxSiteSettings = false;

        androidXViewDataBindingSafeUnboxSiteSettings_androidxDatabindingViewDataBindingSafeUnboxSiteSettings = (androidXViewDataBindingSafeUnboxSiteSettings != null);
        if (androidXViewDataBindingSafeUnboxSiteSettings_androidxDatabindingViewDataBindingSafeUnboxSiteSettings) {
            androidXViewDataBindingSafeUnboxSiteSettings.handleClickItem(itemPresenter);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemPresenter itemPresenter = this.mItemPresenter;
        java.lang.String listItemPresenterTitle = null;
        java.lang.String listItemPresenterValue = null;

        // Runs when the item presenter changes or on a full pass; a null presenter leaves both
        // texts null, which empties the two views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemPresenter != null) {
                    // read itemPresenter.title
                    listItemPresenterTitle = itemPresenter.getTitle();
                    // read itemPresenter.value
                    listItemPresenterValue = itemPresenter.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    listItemPresenterTitle);
            TextViewBindingAdapter.setText(this.mNameView,
                    listItemPresenterValue);
        }
        // Only the full-pass bit attaches the click listener, since the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback);
        }
    }
}
