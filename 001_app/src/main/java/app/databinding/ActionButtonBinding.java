/*
 * Binds the action_button layout: it holds the inflated Button and the visible, enabled, label and
 * presenter values that subclasses apply to it. Callers get an instance from inflate, then push
 * values through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.port.android.view.ActionButtonView;

import app.resources2.LayoutIds;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final Button button;

  protected Boolean mVisible;

  protected ActionButtonView mPresenter;

  protected Boolean mEnabled;

  protected String mLabel;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setPresenter(ActionButtonView presenter);

  /**
   * Uses the process-wide default binding component from DataBindingUtil, so any adapters
   * registered there apply to this layout as well.
   */
  public static ActionButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setLabel(String label);

  @Deprecated
  public static ActionButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if action_button is a data binding layout mapped to this class;
    // otherwise it fails at run time.
    return (ActionButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.action_button, root, attachToRoot, component);
  }
}
