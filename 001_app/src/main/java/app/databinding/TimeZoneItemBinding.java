/*
 * Binds a time zone row, showing the zone's display name and an offset text, and sends a tap on
 * the row to the list fragment. The dirty bits are 0x1 for the fragment, 0x2 for the time zone and
 * 0x4 for full invalidation. Both texts update on 0x2 or 0x4, and the row listener is attached
 * only on 0x4. onClick reads the fragment and zone at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import adapters.EditableBindingAdapters;
import callback.BindingClickListener;
import com.mineza.port.android.view.TimeZoneListFragment;

import java.util.TimeZone;

public class TimeZoneItemBinding extends TimeZoneListBinding implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mContainer;
  private final View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;

  public TimeZoneItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TimeZoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (TextView) options[2]
        , (TextView) options[1]
        );
    this.displayNameView.setTag(null);
    this.offsetView.setTag(null);
    this.mContainer = (android.widget.LinearLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass writes both texts and attaches the row
        // listener.
        mDirtyFlags = 0x4L;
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
  public void setFragment(TimeZoneListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // No mask tests 0x1, so this rebind changes no view; onClick reads the fragment on each
        // tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setTimeZone(TimeZone TimeZone) {
    this.mTimeZone = TimeZone;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timeZone);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    TimeZoneListFragment fragment = mFragment;
    TimeZone timeZone = mTimeZone;
    // A tap with no fragment set is dropped; a null time zone is still passed to the fragment.
    if (fragment != null) {
      fragment.onClickTimeZone(timeZone);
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
    TimeZone timeZone = mTimeZone;
    // Mask 0x6 joins the time zone bit 0x2 with the full-invalidation bit 0x4.
    long timeZoneDirtyFlags = dirtyFlags & 0x6L;
    // TimeZone.getDisplayName returns the long name in the default locale; a null zone gives null
    // text.
    String timeZoneDisplayName = timeZoneDirtyFlags != 0 && timeZone != null ? timeZone.getDisplayName() : null;

    if (timeZoneDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.displayNameView, timeZoneDisplayName);
            // The offset adapter receives the zone itself, possibly null, and formats the offset
            // text.
            EditableBindingAdapters.setTimeZoneOffset(this.offsetView, timeZone);
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation; a new zone does not need it again because
            // onClick reads the field.
            this.mContainer.setOnClickListener(mCallback);
    }
  }
}
