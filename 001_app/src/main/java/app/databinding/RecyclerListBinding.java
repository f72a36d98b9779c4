/*
 * Binds the recycler_list layout, whose one exposed view is the RecyclerView. It declares no
 * variables, and inflate creates an instance using either the default or a given binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding must be of this type; the cast fails at run time if recycler_list maps
    // to a different binding class.
    return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_list, root, attachToRoot, component);
  }
}
