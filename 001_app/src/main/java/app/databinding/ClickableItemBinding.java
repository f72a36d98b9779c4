/*
 * Abstract binding for a clickable row made of a ConstraintLayout, a text label and an icon, with
 * a click listener and label text as bindable variables. inflate finds the layout through
 * LayoutIds and casts the inflated binding to this type. The setters are abstract, so pushing
 * values into the views happens in a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ClickableItemBinding extends ViewDataBinding
  {

    @Nullable
    public final ConstraintLayout rootLayout;

    @Nullable
    public final TextView labelView;

    @Nullable
    public final AppCompatImageView iconView;


    /**
     * Held as a field only; nothing in this class attaches it to a view.
     */
    @Nullable
    @Bindable
    protected View.OnClickListener clickListener;
    @Nullable
    @Bindable
    protected String label;


    /**
     * Views are assigned one to one, in root, label, icon order, so a subclass must pass them in
     * that order.
     */
    protected ClickableItemBinding(Object bindingComponent, View root,
    int localFieldCount
    , ConstraintLayout rootLayout
    , TextView labelView
    , AppCompatImageView iconView
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.rootLayout = rootLayout;
          this.labelView = labelView;
          this.iconView = iconView;
      }

    public static ClickableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Passes the default binding component from DataBindingUtil, so any adapters registered
        // there take part.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static ClickableItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent)
      {
        // Inflates LayoutIds.clickableItem; a layout that yields another binding type makes this
        // cast throw ClassCastException.
        return (ClickableItemBinding)inflateInternal(inflater,
                LayoutIds.clickableItem, root, attachToRoot, bindingComponent);
      }

    public abstract void setLabel(@Nullable String label);



    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


  }
