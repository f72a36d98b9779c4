/*
 * Base binding for one site terms row showing a title, a body text and an icon. It holds the terms
 * with their language and a SitePresenter, set through abstract setters that a subclass
 * implements, and it is created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SitePresenter;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import app.resources2.LayoutIds;

public abstract class SiteTermsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatImageView iconView;

  protected SiteTermsWithLanguage siteTerms;

  /**
   * The same SitePresenter type that SiteSettingsBinding holds for the settings screen.
   */
  protected SitePresenter presenter;

  protected SiteTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.iconView = iconView;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setSiteTerms(@Nullable SiteTermsWithLanguage siteTerms);

  public abstract void setPresenter(@Nullable SitePresenter presenter);

  /**
   * Supplies DataBindingUtil's default component.
   */
  @NonNull
  public static SiteTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the site terms item layout and adds it to viewGroup only when attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static SiteTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.siteTermsItem, viewGroup, attachToParent, component);
  }
}
