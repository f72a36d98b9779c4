/*
 * Abstract binding for a report filter item that exposes a title text and an icon, and keeps the
 * filter being shown in a protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

public abstract class ReportFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * No setter or inflate method is declared here, so this field is filled only by subclass or
   * same-package code and stays null until then.
   */
  protected ReportFilterWithDisplayDetails mFilter;

  /**
   * The parameters arrive as title then icon; a subclass must pass them in that order.
   */
  protected ReportFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
