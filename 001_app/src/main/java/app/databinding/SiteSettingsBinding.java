/*
 * Base binding for a site settings screen, where a scroll view wraps a root layout holding an info
 * text, two switches, a recycler view and a text input layout. Three bindable variables, an active
 * flag, a site presenter and the site itself, arrive through abstract setters that a subclass
 * implements. Callers first obtain an instance from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SitePresenter;
import com.mineza.lib.db.entities.Site;

import app.resources2.LayoutIds;

public abstract class SiteSettingsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * This is a primitive boolean, so it reads false until a subclass sets it.
   */
  protected boolean mActive;

  protected SitePresenter mSitePresenter;

  /**
   * The site and the presenter may be null, since their setters accept null.
   */
  protected Site mSite;

  protected SiteSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ConstraintLayout rootLayout, TextView infoText,
      SwitchMaterial firstSwitch, SwitchMaterial secondSwitch, RecyclerView recyclerView,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
  }

  /**
   * setActive takes a primitive, so unlike the other two variables it can never be set to null.
   */
  public abstract void setActive(boolean active);

  public abstract void setSitePresenter(@Nullable SitePresenter sitePresenter);

  public abstract void setSite(@Nullable Site site);

  /**
   * Passes DataBindingUtil's default component to the overload below.
   */
  @NonNull
  public static SiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the site settings layout and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static SiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.siteSettings, viewGroup, attachToParent, component);
  }
}
