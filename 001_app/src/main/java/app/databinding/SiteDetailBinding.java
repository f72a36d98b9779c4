/*
 * Abstract binding for a site detail screen. It holds text views and icons for a site's fields, a
 * protected Site model set through an abstract setter, and static inflate helpers that create the
 * fragment layout and cast its binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Site;

import app.resources2.LayoutIds;

public abstract class SiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView registrationAllowedText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView siteNameText;

  @NonNull
  public final TextView guestLoginText;

  /**
   * Unlike the other model fields in this package, this one has no m prefix. It is null until a
   * subclass assigns it.
   */
  protected Site site;

  /**
   * Arguments are assigned by position, not by name: emailText becomes registrationAllowedText,
   * timeText becomes siteNameText and websiteText becomes guestLoginText. A subclass must follow
   * this parameter order.
   */
  protected SiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView logoImage, TextView emailText, TextView nameText,
      ImageView mailIcon, ImageView phoneIcon, TextView phoneText, TextView timeText,
      TextView websiteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.registrationAllowedText = emailText;
    this.logoImage = logoImage;
    this.mailIcon = mailIcon;
    this.nameText = nameText;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.siteNameText = timeText;
    this.guestLoginText = websiteText;
  }

  public abstract void setSite(@Nullable Site site);

  @NonNull
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component so that app-wide adapters apply.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the site detail fragment layout. The cast throws ClassCastException if that
    // layout's binding is not this type or a subclass.
    return (SiteDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_site_detail, root, attachToRoot, component);
  }
}
