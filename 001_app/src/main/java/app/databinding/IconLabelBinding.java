/*
 * Binds a simple row made of an icon and a text label. It has no bindable variables, so after
 * inflating icon_label, callers set the image and text directly on the exposed views.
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

import app.resources2.LayoutIds;

public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with DataBindingUtil's default component, so callers
    // that never registered a component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as IconLabelBinding; there are no variables to set afterwards.
    return ViewDataBinding.<IconLabelBinding>inflateInternal(inflater, LayoutIds.icon_label, root, attachToRoot, component);
  }
}
