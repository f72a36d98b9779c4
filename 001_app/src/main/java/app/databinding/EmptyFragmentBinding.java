/*
 * Abstract binding for a layout with no exposed views or variables. It only inflates
 * LayoutIds.emptyFragment and returns the generic binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class EmptyFragmentBinding extends ViewDataBinding
  {


    
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected EmptyFragmentBinding(Object bindingComponent, View root,
        int localFieldCount
        ) {
  super(bindingComponent, root, localFieldCount);
  }
  
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none was set.
    return inflateWithComponent(inflater, root, attachToRoot,
      DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static EmptyFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EmptyFragmentBinding)inflateInternal(
      inflater, LayoutIds.emptyFragment, root, attachToRoot, bindingComponent);
  }
  
  
}
