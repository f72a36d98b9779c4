/*
 * Abstract binding for a plain list layout: a divider, a RecyclerView and a text view named
 * emptyText, with no bound values and so no setters. inflate builds it from
 * LayoutIds.recycler_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding8 extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  public final View divider;

  public final RecyclerView itemList;

  public final TextView emptyText;

  protected RecyclerListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView itemList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  public static RecyclerListBinding8 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding8 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent true also adds the inflated root to parent, and either way the binding is
    // returned.
    return ViewDataBinding.<RecyclerListBinding8>inflateInternal(inflater, LayoutIds.recycler_list, parent, attachToParent, component);
  }
}
