/*
 * Abstract binding for a layout holding a single RecyclerView, with a ClazzLog and an active flag
 * as bindable variables. Callers get an instance through inflate, which finds the layout by its
 * LayoutIds entry and casts the result. A concrete subclass supplies the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

import com.mineza.lib.db.entities.ClazzLog;

public abstract class ClazzLogListBinding extends ViewDataBinding
  {

    @Nullable
    public final RecyclerView recyclerView;

    
  @Nullable
  @Bindable
  protected ClazzLog clazzLog;
  /**
   * This is a primitive boolean, so it starts as false until setActive is called.
   */
  @Nullable
  @Bindable
  protected boolean active;


  
  protected ClazzLogListBinding(Object bindingComponent, View root,
        int localFieldCount
        , RecyclerView recyclerView
        ) {
  super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
  
  /**
   * Uses the default binding component registered with DataBindingUtil, which is null when none
   * has been set.
   */
  public static ClazzLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot,
      DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ClazzLogListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the inflated layout produces this binding type.
    return (ClazzLogListBinding)inflateInternal(
      inflater, LayoutIds.clazzLogList, root, attachToRoot, bindingComponent);
  }
  
  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  
  
  public abstract void setActive(boolean active);
  
}
