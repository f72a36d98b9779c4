/*
 * Wraps a layout holding one RecyclerView and a bindable scoped grant. A subclass implements
 * setGrant, and inflate creates the binding from the scoped grant list layout.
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

import com.mineza.lib.db.entities.ScopedGrant;

import com.qualetec.mineza.R;

public abstract class ScopedGrantListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * Bindable grant, null until setGrant runs.
     */
    @Bindable
    protected ScopedGrant grant;

    protected ScopedGrantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Abstract setter; null is accepted.
     */
    public abstract void setGrant(@Nullable ScopedGrant grant);

    @NonNull
    public static ScopedGrantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScopedGrantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the scoped grant list layout and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scoped_grant_list, root, attachToRoot, bindingComponent);
    }

}
