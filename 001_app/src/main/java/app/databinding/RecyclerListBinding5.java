/*
 * Declares the abstract binding for the recycler list layout, exposing its recycler view and two
 * bound variables: a list controller and an items type. Subclasses implement the setters, and only
 * the controller has a getter here. The inflate methods inflate the layout and cast it to this
 * type, and the short form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * getController returns this field as the subclass last stored it.
     */
    protected com.mineza.core.controller.ItemListController mController;

    protected app.ui.ItemsType mPresenterItems;

    protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setController(com.mineza.core.controller.ItemListController controller);

    public com.mineza.core.controller.ItemListController getController() {
        return this.mController;
    }

    public abstract void setPresenterItems(app.ui.ItemsType PresenterItems);

    public static RecyclerListBinding5 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding5 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // If the layout's binding is not this type, the cast throws ClassCastException.
        return (RecyclerListBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_list, root, attachToRoot, component);
    }
}
