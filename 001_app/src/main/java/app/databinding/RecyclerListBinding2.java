/*
 * Declares the abstract binding for the recycler_list layout, whose only bound view is a
 * RecyclerView that a concrete subclass passes in and that is kept in a final field. The inflate
 * methods build it from LayoutIds.recycler_list: the short form uses DataBindingUtil's default
 * component, and the deprecated form uses one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final RecyclerView recyclerView;

  public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The generic return of inflateInternal casts implicitly, so LayoutIds.recycler_list must map
    // to a subclass of this type, or the call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_list, root, attachToRoot, component);
  }
}
