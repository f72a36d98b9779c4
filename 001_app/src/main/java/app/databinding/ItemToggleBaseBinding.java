/*
 * Declares the abstract binding for the toggle item layout. It holds final references to the
 * layout's image, text, icon and row views, plus a checked flag that subclasses apply through
 * setChecked. The concrete subclass's constructor passes the views in, and they are stored once.
 * The static inflate methods inflate the layout through the data binding library and cast the
 * result to this type; the three-argument form supplies the library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemToggleBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TextView titleView;

    public final AppCompatImageView leftIcon;

    public final TextView leftText;

    public final AppCompatImageView rightIcon;

    public final TextView rightText;

    public final AppCompatImageView trailingIcon;

    public final TextView trailingText;

    public final LinearLayout container;

    public final RelativeLayout rowOne;

    public final RelativeLayout rowTwo;

    public final RelativeLayout rowThree;

    public final RelativeLayout rowFour;

    public final TextView subtitleView;

    /**
     * Holds the checked value for the subclass to bind; this class itself never reads it.
     */
    protected boolean mChecked;

    protected ItemToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, TextView titleView, AppCompatImageView leftIcon,
        TextView leftText, AppCompatImageView rightIcon, TextView rightText,
        AppCompatImageView trailingIcon, TextView trailingText, LinearLayout container,
        RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree,
        RelativeLayout rowFour, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.trailingIcon = trailingIcon;
        this.trailingText = trailingText;
        this.container = container;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.subtitleView = subtitleView;
    }

    /**
     * Implemented by the concrete binding for this layout; the base class only declares it.
     */
    public abstract void setChecked(boolean checked);

    public static ItemToggleBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemToggleBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type. If
        // it is not, the cast throws ClassCastException.
        return (ItemToggleBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_toggle_base, root, attachToRoot, component);
    }
}
