/*
 * Binds a scoped grant row with a name, a permissions summary and an icon, where the row and the
 * icon each take their own tap. The dirty bits are 0x1 for the list listener, 0x2 for the grant,
 * 0x4 for the field list and 0x8 for full invalidation. The name and icon visibility depend only
 * on the grant (mask 0xa). The permission text depends on the grant's permission bits and the
 * field list (mask 0xe). Listeners are attached on 0x8 only. onClick sends each tap, by its source
 * id, to the list listener's item or menu action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.util.EntityListener;
import app.base.control.ClazzBindingAdapters;
import callback.BindingClickListener;
import com.mineza.lib.db.entities.ScopedGrant;
import com.mineza.lib.db.entities.ScopedGrantAndName;
import app.permissions.PermissionItem;
import util.FlagUtil;

import java.util.List;

public class ScopedGrantItemBinding4 extends ScopedGrantItemBinding3 implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback;
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  private long mDirtyFlags = -1L;

  public ScopedGrantItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScopedGrantItemBinding4(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (TextView) options[1]
        , (TextView) options[2]
        , (AppCompatImageView) options[3]
        );
    this.nameView.setTag(null);
    this.valueView.setTag(null);
    this.iconView.setTag(null);
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 2);
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass writes every view and attaches both
        // listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setGrant(ScopedGrantAndName Grant) {
    this.mGrant = Grant;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.grant);
    super.requestRebind();
  }

  @Override
  public void setFieldList(List<PermissionItem> FieldList) {
    this.mFieldList = FieldList;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fieldList);
    super.requestRebind();
  }

  @Override
  public void setPagedList(EntityListener<ScopedGrantAndName> PagedList) {
    this.mPagedList = PagedList;
    synchronized(this) {
        // 0x1 is in no mask, so this rebind changes no view; onClick reads the listener on each
        // tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pagedList);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The source id picks the action: 1 is a row tap sent to onClickItem, and 2 is an icon tap
    // sent to onItemMenuAction. Either is dropped when no listener is set.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ScopedGrantAndName grant = mGrant;
        EntityListener<ScopedGrantAndName> pagedList = mPagedList;
        if (pagedList != null) {
          pagedList.onClickItem(grant);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ScopedGrantAndName grant = mGrant;
        EntityListener<ScopedGrantAndName> pagedList = mPagedList;
        if (pagedList != null) {
          pagedList.onItemMenuAction(grant);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ScopedGrantAndName grant = mGrant;
    List<PermissionItem> fieldList = mFieldList;
    ScopedGrant grantScopedGrant = null;
    String grantName = null;
    int visibilityForIconView = 0;
    long grantScopedGrantSgPermissions;

    // 0xe covers grant, field list and full invalidation, the bits on which any text here depends.
    if ((dirtyFlags & 0xeL) != 0) {
        long grantDirtyFlags = dirtyFlags & 0xaL;
        // The name is read only when the grant or full-invalidation bit is set; a field-list-only
        // change leaves it null and unused.
        grantName = grantDirtyFlags != 0 && grant != null ? grant.getName() : null;
        if (grant != null) {
            grantScopedGrant = grant.getScopedGrant();
        }
        // A null grant or scoped grant gives 0L permissions, and the summary is still rendered
        // against the field list.
        grantScopedGrantSgPermissions = grantScopedGrant != null ? grantScopedGrant.getSgPermissions() : 0L;
        if (grantDirtyFlags != 0) {
            // A null scoped grant counts as flags 0, so FlagUtil.hasFlag with 1 is false for it
            // and the icon stays visible.
            boolean grantHasFlag = FlagUtil.hasFlag(grantScopedGrant != null ? grantScopedGrant.getSgFlags() : 0, 1);
            if (grantDirtyFlags != 0) {
                dirtyFlags |= grantHasFlag ? 0x20L : 0x10L;
            }
            if (grantHasFlag) {
                // 0x4 is View.INVISIBLE, which hides the icon but keeps its layout space;
                // otherwise the default 0, View.VISIBLE, is applied.
                visibilityForIconView = 0x4;
            }
        }
    }
    else {
        grantScopedGrantSgPermissions = 0L;
    }

    if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, grantName);
            this.iconView.setVisibility(visibilityForIconView);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // The summary is rebuilt whenever the permissions or the list of fields that describe
            // them may have changed.
            ClazzBindingAdapters.setPermissionsText(this.valueView, grantScopedGrantSgPermissions, fieldList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
            // The icon and the row get separate callbacks, so a tap on the icon opens the menu
            // action and not the row action.
            this.iconView.setOnClickListener(mCallback2);
            this.mContainer.setOnClickListener(mCallback);
    }
  }
}
