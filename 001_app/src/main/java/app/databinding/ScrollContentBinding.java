/*
 * Abstract data binding base for the scroll content layout, holding its root ConstraintLayout and
 * NestedScrollView as final fields. A subclass implements setTitle. inflate passes the default
 * binding component to inflateWithComponent. That method inflates LayoutIds.scroll_content through
 * ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for LayoutIds.scroll_content. It exposes the root ConstraintLayout and the
 * NestedScrollView; title holds the bound title.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    /**
     * Unlike the other bases here, this field has no m prefix, so a subclass refers to it as
     * title.
     */
    protected String title;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, NestedScrollView scrollView) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    @Deprecated
    public static ScrollContentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.scroll_content, root, attachToRoot, component);
    }

    /**
     * DataBindingUtil.getDefaultComponent() is null unless a default component was registered.
     */
    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * title is the field that holds this value; it stays null until assigned.
     */
    public abstract void setTitle(String title);


}
