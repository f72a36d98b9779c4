/*
 * Abstract data binding for the detail_card layout. It exposes nine views: title, subtitle,
 * description, count and status texts, an action button, and icon, check and arrow images. It
 * holds five bindable variables: title, subtitle and description strings, a checked flag and an
 * ActionButtonPresenter. Callers inflate it and set the variables through the abstract setters,
 * which a concrete subclass implements; isChecked reads the flag back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ActionButtonPresenter;

import app.resources2.ResourceIds2;

public abstract class DetailCardBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mDescription;

  /**
   * Primitive, so it starts as false rather than null.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected ActionButtonPresenter mPresenter;

  protected DetailCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton, AppCompatImageView iconView,
      TextView subtitleView, TextView descriptionView, AppCompatImageView checkIcon,
      AppCompatImageView arrowIcon, TextView countView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.countView = countView;
    this.statusView = statusView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * Takes a primitive, so unlike the string setters it can never clear the value to null.
   */
  public abstract void setChecked(boolean checked);

  public abstract void setPresenter(@Nullable ActionButtonPresenter presenter);

  public abstract void setDescription(@Nullable String description);

  @NonNull
  public static DetailCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for any component-scoped adapters the layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_card and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.detail_card, root, attachToRoot, component);
  }

  /**
   * Returns the stored field directly, so it reflects the last value written to mChecked, not
   * anything read from checkIcon.
   */
  public boolean isChecked() {
    return mChecked;
  }
}
