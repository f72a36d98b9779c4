/*
 * Abstract data binding for the layout LayoutIds.recyclerList6, which exposes one RecyclerView. It
 * holds a primitive showHeader flag and a nullable item id, each set through an abstract setter.
 * The static inflate methods pass the layout id to ViewDataBinding.inflateInternal and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    /**
     * Primitive boolean, so it cannot be null and is false until set; mItemId, being a Long, can
     * be null.
     */
    protected boolean mShowHeader;

    protected Long mItemId;

    public final RecyclerView recyclerView;

    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding6 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding6 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes that inflating recyclerList6 yields this binding type; when
        // attachToRoot is true, the view is also added to root.
        return (RecyclerListBinding6)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.recyclerList6, root, attachToRoot, component);
    }

    public abstract void setShowHeader(boolean showHeader);

    public abstract void setItemId(Long itemId);

}
