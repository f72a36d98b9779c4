/*
 * Abstract data binding for the recycler layout, with a single RecyclerView and no bindable
 * variables; callers inflate it and configure the list view directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds2;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the recycler layout and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.recycler, root, attachToRoot, component);
  }
}
