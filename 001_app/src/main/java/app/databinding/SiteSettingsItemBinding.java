/*
 * Base binding for one site settings list row with a single title text. It keeps an item presenter
 * and a site settings listener as bindable variables, set through abstract setters that a subclass
 * implements, and it is created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.ListItemPresenter;
import com.mineza.port.android.view.SiteSettingsListener;

import app.resources2.LayoutIds;

public abstract class SiteSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ListItemPresenter mItemPresenter;

  protected SiteSettingsListener mSiteSettings;

  protected SiteSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Both setters accept null, and neither field has a getter.
   */
  public abstract void setItemPresenter(@Nullable ListItemPresenter itemPresenter);

  public abstract void setSiteSettings(@Nullable SiteSettingsListener siteSettings);

  /**
   * Delegates to the overload below with the default binding component.
   */
  @NonNull
  public static SiteSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the site settings item layout through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SiteSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.siteSettingsItem, viewGroup, attachToParent, component);
  }
}
