/*
 * Abstract binding for a class list item with an icon and two text views. Subclasses implement
 * setClazz and setListener to hold the displayed class and the list presenter. The static inflate
 * methods create the item layout and cast its binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzListPresenter;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

import app.resources2.LayoutIds;

public abstract class ClazzListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Both fields are null until assigned, and nothing in this class assigns them, so row data and
   * the presenter come from subclass code.
   */
  protected ClazzWithListDisplayDetails mClazz;

  protected ClazzListPresenter mListener;

  /**
   * The parameters arrive as subtitle, title, icon, in a different order from the fields. A
   * subclass must pass the views in this parameter order.
   */
  protected ClazzListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setClazz(@Nullable ClazzWithListDisplayDetails clazz);

  public abstract void setListener(@Nullable ClazzListPresenter listener);

  @NonNull
  public static ClazzListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so that globally registered adapters apply.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClazzListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the class list item layout. The cast throws ClassCastException if
    // that layout's binding is not this type or a subclass.
    return (ClazzListItemBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_clazz_list, root, attachToRoot, component);
  }
}
