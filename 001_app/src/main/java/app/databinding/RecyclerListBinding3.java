/*
 * Abstract binding for a list layout that exposes a single RecyclerView and no variables. inflate
 * uses LayoutIds.recyclerList and returns the generic binding cast to this type.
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

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding3 extends ViewDataBinding
  {

    @Nullable
    public final RecyclerView recyclerView;


    /**
     * Forwards the component, root and local field count to ViewDataBinding, then keeps the
     * RecyclerView in a final field.
     */
    protected RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount , RecyclerView recyclerView)
      {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
      }

    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses the default component registered with DataBindingUtil, or null if none is
        // registered.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static RecyclerListBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent)
      {
        // A layout that maps to another binding type makes this cast fail.
        return (RecyclerListBinding3)inflateInternal(inflater,
                LayoutIds.recyclerList, root, attachToRoot, bindingComponent);
      }

  }
