/*
 * Abstract binding for a detail card: an outer LinearLayout with a text view, left and right
 * containers and a divider view. It also has an owner listener and up to three lines of text as
 * bindable variables. Instances come from inflate, which uses LayoutIds.detailCard. The abstract
 * setters leave pushing the values into views to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.port.android.view.DetailCardListener;

public abstract class DetailCardBinding2 extends ViewDataBinding
  {

    @Nullable
    public final LinearLayout container;

    @Nullable
    public final TextView textView;

    @Nullable
    public final LinearLayout leftContainer;

    @Nullable
    public final LinearLayout rightContainer;

    /**
     * Typed as plain View, so any view class in the layout can serve as the divider.
     */
    @Nullable
    public final View divider;


    /**
     * Stored as a DetailCardListener; this class never calls it.
     */
    @Nullable
    @Bindable
    protected DetailCardListener ownerView;
    @Nullable
    @Bindable
    protected String primaryText;
    @Nullable
    @Bindable
    protected String secondaryText;
    @Nullable
    @Bindable
    protected String tertiaryText;


    /**
     * Arguments come in container, text, left, right, divider order and are assigned to the final
     * fields one to one.
     */
    protected DetailCardBinding2(Object bindingComponent, View root,
                                int localFieldCount,
                                LinearLayout container
            , TextView textView
            , LinearLayout leftContainer
            , LinearLayout rightContainer
            , View divider
    )
      {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textView = textView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
      }

    public static DetailCardBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Goes through the default DataBindingComponent, so adapters registered globally take
        // part.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static DetailCardBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent)
      {
        // Casts the generic result; a mismatch throws ClassCastException.
        return (DetailCardBinding2)inflateInternal(inflater,
                LayoutIds.detailCard, root, attachToRoot, bindingComponent);
      }

    public abstract void setOwnerView(@Nullable DetailCardListener ownerView);



    public abstract void setPrimaryText(@Nullable String primaryText);



    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setTertiaryText(@Nullable String tertiaryText);


  }
