/*
 * Drives a scoped grant row. It maps three views from the root: a ConstraintLayout, nameText and
 * detailText. It stores the presenter, grant, permissions and grant view that callers set, and
 * records which changed in mDirtyFlags. executeBindings then copies only the affected values to
 * the views: the grant name to nameText, a permissions text built from grant.sgPermissions and the
 * permission list to detailText, and selection listeners to the root. Toggles and clicks come back
 * through handleToggle and onClick, which forward to the grant view and the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import adapters.ItemSwipeListener;

public class ScopedGrantItemBinding extends ScopedGrantBinding implements callback.BindingToggleListener.BindingToggleCallback, callback.BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final ItemSwipeListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    
    /**
     * The bits are 0x1 for presenter, 0x2 for permissions, 0x4 for grantView, 0x8 for grant and
     * 0x10 to invalidate everything. The -1 start value is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public ScopedGrantItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three views: index 0 is the root ConstraintLayout, and indexes 1 and
        // 2 are the two TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScopedGrantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingToggleListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping every earlier bit, since 0x10 alone already
                // passes each mask checked in executeBindings (0x1a, 0x18 and 0x14).
                mDirtyFlags = 0x10L;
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
    public void setPresenter(@Nullable com.mineza.core.controller.ScopedGrantPresenter Presenter) {
        // The presenter bit 0x1 is in no mask in executeBindings, so setting a presenter updates
        // no view. onClick reads the field when the click happens.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setGrant(@Nullable com.mineza.lib.db.entities.ScopedGrantWithName Grant) {
        this.grant = Grant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.grant);
        super.requestRebind();
    }
    @Override
    public void setPermissions(@Nullable java.util.List<app.permissions.PermissionItem> Permissions) {
        this.permissions = Permissions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permissions);
        super.requestRebind();
    }
    @Override
    public void setGrantView(@Nullable com.mineza.port.android.view.ScopedGrantView GrantView) {
        this.grantView = GrantView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.grantView);
        super.requestRebind();
    }

    @Override
    public final void handleToggle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.port.android.view.ScopedGrantView grantView = this.grantView;
        com.mineza.lib.db.entities.ScopedGrantWithName grant = this.grant;
        // grantView != null
        boolean grantViewJavaLangObjectNull = false;
        grantViewJavaLangObjectNull = (grantView) != (null);
        if (grantViewJavaLangObjectNull) {
            grantView.onGrantClick(callbackArg_0, grant);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.core.controller.ScopedGrantPresenter presenter = this.presenter;
        com.mineza.lib.db.entities.ScopedGrantWithName grant = this.grant;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Runs only once a presenter is set, so a click before setPresenter does nothing. The
            // grant passed may be null.
            presenter.editGrant(grant);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter racing with this pass
            // re-marks its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<app.permissions.PermissionItem> permissions = this.permissions;
        com.mineza.port.android.view.ScopedGrantView grantView = this.grantView;
        com.mineza.lib.db.entities.ScopedGrantWithName grant = this.grant;

        java.lang.String grantName = null;
        long grantSgPermissions = 0;

        // The mask 0x1a covers grant, permissions or full invalidation. For example,
        // setPermissions alone leaves 0x2, which passes this test and the 0x1a test below, so
        // detailText is rebuilt. Because 0x2 & 0x18 is 0, nameText is left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

                if ((dirtyFlags & 0x18L) != 0 && grant != null) {
                    // read grant.name
                    grantName = grant.getName();
                }

                // sgPermissions is read whenever this block runs and a grant exists, even when
                // only permissions changed, because the permissions text needs both values.
                if (grant != null) {
                    // read grant.sgPermissions
                    grantSgPermissions = grant.getSgPermissions();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, grantName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.base.control.ClazzBindingAdapters.setPermissionsText(this.detailText, grantSgPermissions, permissions);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on a grantView change or full invalidation. mCallback2 leads back to onClick
            // and mCallback1 to handleToggle.
            adapters.LayoutBindings.setSelectionListeners(this.mRootLayout, grantView, mCallback2, mCallback1);
        }
    }
}
