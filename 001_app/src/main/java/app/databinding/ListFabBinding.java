/*
 * Declares the abstract binding for a list screen layout with a coordinator layout, a recycler
 * view and an extended floating action button. It keeps no bound variables, only the three view
 * references supplied by the subclass constructor. The inflate methods inflate the list layout and
 * cast the result to this type, and the shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ListFabBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final ExtendedFloatingActionButton fab;

    public final RecyclerView recyclerView;

    protected ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton fab,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    public static ListFabBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFabBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The root and attachToRoot arguments are forwarded unchanged. As with LayoutInflater, a
        // false attachToRoot leaves the inflated view unattached to root.
        return (ListFabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_fab, root, attachToRoot, component);
    }
}
