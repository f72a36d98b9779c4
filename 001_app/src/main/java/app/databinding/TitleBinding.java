/*
 * Abstract data binding base for the title layout. It exposes no views and keeps only the bound
 * title, which a subclass sets through setTitle. inflate passes the default component to
 * inflateWithComponent. That method inflates LayoutIds.title and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class TitleBinding extends ViewDataBinding {
    protected String mTitle;

    /**
     * Takes no view arguments, so a subclass must keep any views it binds in its own fields.
     */
    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static TitleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.title, root, attachToRoot, component);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTitle(String title);


}
