/*
 * Abstract binding for a fragment layout whose only exposed view is a RecyclerView. inflate uses
 * LayoutIds.recyclerFragment through inflateWithComponent, which casts the generic binding. A
 * concrete subclass supplies the view from its mapped array.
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

public abstract class RecyclerFragmentBinding extends ViewDataBinding
  {

    @Nullable
    public final RecyclerView recyclerView;



    /**
     * Stores the RecyclerView once; the field is final, so it cannot be replaced after
     * construction.
     */
    protected RecyclerFragmentBinding(Object bindingComponent, View root,
                                int localFieldCount,
                                RecyclerView recyclerView
    )
      {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
      }

    public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Passes DataBindingUtil's default component, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static RecyclerFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent)
      {
        // Throws ClassCastException if the layout is bound to a different class.
        return (RecyclerFragmentBinding)inflateInternal(inflater,
                LayoutIds.recyclerFragment, root, attachToRoot, bindingComponent);
      }



  }
