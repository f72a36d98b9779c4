/*
 * Abstract list-item binding for LayoutIds.leaving_reason_item: one title TextView plus slots for
 * a LeavingReason, a LeavingReasonPresenter and a LeavingReasonListFragment.ItemListener. A caller
 * inflates it, then supplies the three values through independent abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.LeavingReasonPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonListFragment;

import app.resources2.LayoutIds;

public abstract class LeavingReasonItemBinding extends ViewDataBinding {
  public final TextView leavingReasonTitle;

  /**
   * mPresenter, mListener and mReason all start null, and none has a getter here.
   */
  protected LeavingReasonPresenter mPresenter;

  protected LeavingReasonListFragment.ItemListener mListener;

  protected LeavingReason mReason;

  protected LeavingReasonItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView leavingReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only one view is stored, so argument order matters only for the base arguments.
    this.leavingReasonTitle = leavingReasonTitle;
  }

  public static LeavingReasonItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Default-component overload of the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeavingReasonItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component)
       {
    // Inflates LayoutIds.leaving_reason_item through inflateInternal.
    return inflateInternal(inflater, LayoutIds.leaving_reason_item, root, attachToRoot,
        component);
  }

  public abstract void setReason(final LeavingReason reason);

  public abstract void setPresenter(final LeavingReasonPresenter presenter);

  public abstract void setListener(final LeavingReasonListFragment.ItemListener listener);
}
