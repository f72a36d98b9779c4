/*
 * Abstract data binding base for the recycler view layout, exposing its single RecyclerView.
 * inflate passes the default binding component to inflateWithComponent. That method inflates
 * LayoutIds.recycler_view through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Declares no bound variables; it only stores the RecyclerView and passes the local field
     * count to ViewDataBinding unchanged.
     */
    protected RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static RecyclerViewBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_view, root, attachToRoot, component);
    }

    public static RecyclerViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
