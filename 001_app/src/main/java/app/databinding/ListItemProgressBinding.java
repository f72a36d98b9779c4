/*
 * Binds the list_item_progress row: an icon, a ProgressBar and a text view inside a constraint
 * container. A ProgressState, a label and a count are supplied through abstract setters that
 * subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.model.ProgressState;

import app.resources2.LayoutIds;

public abstract class ListItemProgressBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout content;

  protected ProgressState progressState;

  protected String label;

  /**
   * Boxed Integer, so a null count can be stored here alongside numeric values.
   */
  protected Integer count;

  public final AppCompatImageView icon;

  public final ProgressBar progressBar;

  public final TextView textLabel;

  /**
   * The last argument, named countText, is stored in the textLabel field, so callers reach that
   * view through textLabel.
   */
  protected ListItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout content, AppCompatImageView icon, ProgressBar progressBar,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.progressBar = progressBar;
    this.textLabel = countText;
  }

  public abstract void setCount(Integer count);

  public abstract void setLabel(String label);

  public abstract void setProgressState(ProgressState progressState);

  public static ListItemProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if list_item_progress maps to this binding class; otherwise it throws at
    // run time.
    return (ListItemProgressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_progress, root, attachToRoot, component);
  }
}
