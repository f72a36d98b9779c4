/*
 * Gives access to a simple list item's two texts, its divider and its container, and holds a
 * bindable label and controller whose setters a subclass implements. inflate builds the binding
 * from the simple item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.Controller;

import com.qualetec.mineza.R;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    /**
     * The divider is typed as a plain View.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Bindable label, written by setLabel.
     */
    @Bindable
    protected String label;

    /**
     * Bindable controller of the general Controller type, written by setController.
     */
    @Bindable
    protected Controller controller;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView primaryText, TextView secondaryText, View divider, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.container = container;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setController(@Nullable Controller controller);

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the simple item layout and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_item, root, attachToRoot, bindingComponent);
    }

}
