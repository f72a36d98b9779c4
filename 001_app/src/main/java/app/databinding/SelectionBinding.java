/*
 * Declares the binding for a selection screen: a title over a root ConstraintLayout. It is driven
 * by a SelectionController and two ItemClickHandler variables, one for a primary list and one for
 * a secondary list. inflate builds LayoutIds.selection, and a concrete subclass implements the
 * three abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SelectionController;

import app.util.ItemClickHandler;
import app.resources2.LayoutIds;

public abstract class SelectionBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView titleText;

  protected SelectionController controller;

  /**
   * primaryList and secondaryList share the ItemClickHandler type. Passing a handler to the wrong
   * setter still compiles and silently swaps the two lists' handlers.
   */
  protected ItemClickHandler primaryList;

  protected ItemClickHandler secondaryList;

  protected SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
  }

  public abstract void setPrimaryList(ItemClickHandler primaryList);

  public abstract void setController(SelectionController controller);

  public abstract void setSecondaryList(ItemClickHandler secondaryList);

  public static SelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.selection, root, attachToRoot, component);
  }
}
