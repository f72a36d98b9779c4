/*
 * Wraps a layout whose only exposed view is a RecyclerView, kept in mRecyclerView. It has no data
 * variables, so after inflating it a caller works with the RecyclerView directly, for example to
 * attach an adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = recyclerView;
  }
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and hands off to the overload that inflates
    // R.layout.recycler_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecyclerViewBinding)ViewDataBinding.<RecyclerViewBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.recycler_view, root, attachToRoot, bindingComponent);
  }
}
