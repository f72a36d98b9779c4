/*
 * Declares the binding for a picker row of an icon and a label, tied to one item id and an
 * EnrolmentPresenter2. Callers inflate LayoutIds.itemPicker, then set the id and the presenter
 * through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.EnrolmentPresenter2;

import app.resources2.LayoutIds;

public abstract class ItemPickerBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final TextView label;

  /**
   * itemId is a boxed Long, so an unset id is null rather than 0.
   */
  protected Long itemId;

  protected EnrolmentPresenter2 controller;

  protected ItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItemId(Long itemId);

  public abstract void setController(EnrolmentPresenter2 controller);

  public static ItemPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.itemPicker, root, attachToRoot, component);
  }
}
