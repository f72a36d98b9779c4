/*
 * Gives typed access to a coordinator layout and the RecyclerView inside a list layout, with
 * inflate helpers; the layout has nothing to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;

public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView list;

    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout root, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.list = list;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the list fragment layout; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment, root, attachToRoot, bindingComponent);
    }

}
