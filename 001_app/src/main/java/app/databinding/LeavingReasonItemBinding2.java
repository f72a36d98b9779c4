/*
 * Binds one leaving reason row: the reason's title text, plus listeners on the row that depend on
 * whether an item listener is set. The dirty bits are 0x1 for the presenter, 0x2 for the listener,
 * 0x4 for the reason and 0x8 for full invalidation. The title is updated on the reason or
 * full-invalidation bit, and the row listeners are reinstalled on the listener or
 * full-invalidation bit. Two callbacks serve the row: source id 2 clicks go to the presenter, and
 * source id 1 toggles go to the item listener together with the view. Both read the current fields
 * when the event fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import binding.ItemSwipeListener;
import binding.LayoutBindings;
import callback.BindingClickListener;
import callback.BindingToggleListener;
import com.mineza.core.controller.LeavingReasonPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonListFragment;

public class LeavingReasonItemBinding2 extends LeavingReasonItemBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  private final View.OnClickListener mCallback;
  private final ItemSwipeListener mListenerCallback;
  private long mDirtyFlags = -1L;

  public LeavingReasonItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LeavingReasonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (TextView) options[1]
        );
    this.leavingReasonTitle.setTag(null);
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 2);
    // The toggle callback (id 1) routes to handleToggle and then to the item listener.
    mListenerCallback = new BindingToggleListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass writes the title and installs the row
        // listeners together.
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
  public void setReason(LeavingReason Reason) {
    this.mReason = Reason;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.reason);
    super.requestRebind();
  }

  @Override
  public void setPresenter(LeavingReasonPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x1 falls in neither mask, so only the stored field changes; onClick reads the presenter
        // on each click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reasonPresenter);
    super.requestRebind();
  }

  @Override
  public void setListener(LeavingReasonListFragment.ItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public final void handleToggle(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    LeavingReasonListFragment.ItemListener listener = mListener;
    LeavingReason reason = mReason;
    if (listener != null) {
      // The view that raised the event is passed along with the reason; with no listener set, the
      // toggle is ignored.
      listener.onClickItem(callbackArg_0, reason);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    LeavingReasonPresenter presenter = mPresenter;
    LeavingReason reason = mReason;
    if (presenter != null) {
      // A click with no presenter is dropped; a null reason is still passed to a presenter.
      presenter.onClickLeavingReason(reason);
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
    LeavingReasonListFragment.ItemListener listener = mListener;
    LeavingReason reason = mReason;
    // Mask 0xa joins the listener bit 0x2 with the full-invalidation bit 0x8.
    long listenerDirtyFlags = dirtyFlags & 0xaL;
    // Mask 0xc joins the reason bit 0x4 with the full-invalidation bit 0x8.
    long reasonDirtyFlags = dirtyFlags & 0xcL;
    String reasonLeavingReasonTitle = reasonDirtyFlags != 0 && reason != null ? reason.getLeavingReasonTitle() : null;

    if (reasonDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.leavingReasonTitle, reasonLeavingReasonTitle);
    }
    if (listenerDirtyFlags != 0) {
            // The adapter receives the listener, possibly null, and both callbacks, and decides
            // how they attach to the container; it runs again whenever the listener changes.
            LayoutBindings.setSelectableListeners(this.mContainer, listener, mCallback, mListenerCallback);
    }
  }
}
