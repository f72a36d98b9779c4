/*
 * Abstract data binding for the clickable_item layout. It exposes an icon, a ConstraintLayout
 * container and a label, and holds two bindable variables: a plain View.OnClickListener and an
 * ItemClickHandler. Instances come from inflate, and each variable has its own abstract setter for
 * a concrete subclass to implement.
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

import app.resources2.ResourceIds2;
import app.util.ItemClickHandler;

public abstract class ClickableItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ItemClickHandler mPresenter;

  protected ClickableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setPresenter(@Nullable ItemClickHandler presenter);

  @NonNull
  public static ClickableItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so any component-scoped binding adapters are looked up
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickableItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated; the generic return of inflateInternal yields a
    // ClickableItemBinding3.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.clickable_item, root, attachToRoot, component);
  }
}
