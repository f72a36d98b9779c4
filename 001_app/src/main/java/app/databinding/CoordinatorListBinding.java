/*
 * Abstract data binding for the coordinator_list layout, exposing a CoordinatorLayout and a
 * RecyclerView with no bindable variables; callers inflate it and use the two views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds2;

public abstract class CoordinatorListBinding extends ViewDataBinding {
  /**
   * Root view of the layout; CoordinatorListBindingImpl fills it from slot 0 of the mapped
   * bindings.
   */
  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
  }

  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates coordinator_list and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.coordinator_list, root, attachToRoot, component);
  }
}
