/*
 * Binds the error_report layout and keeps its texts, icon, dividers and three buttons as final
 * fields, each set once by the constructor. The report, the presenter and an ErrorReportView
 * arrive through abstract setters implemented by subclasses. inflate builds an instance from the
 * layout with either the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ErrorReportPresenter;
import com.mineza.lib.db.entities.ErrorReport;
import com.mineza.port.android.view.ErrorReportView;

import app.resources2.LayoutIds;

public abstract class ErrorReportBinding extends ViewDataBinding {
  public final MaterialButton positiveButton;

  protected ErrorReport mErrorReport;

  /**
   * The setter for this field is setContentView, which stores this ErrorReportView variable; it is
   * not the Activity method of the same name.
   */
  protected ErrorReportView mContentView;

  protected ErrorReportPresenter mPresenter;

  public final View divider;

  public final View secondaryDivider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView detailText;

  public final TextView footerText;

  public final MaterialButton leftButton;

  public final MaterialButton rightButton;

  /**
   * Ten views arrive in a fixed order and several share a type, so a caller that swaps two
   * TextViews or two buttons still compiles but binds the wrong view.
   */
  protected ErrorReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, View divider, View secondaryDivider, TextView titleText,
      TextView subtitleText, ImageView iconImage, TextView detailText, TextView footerText,
      MaterialButton leftButton, MaterialButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.divider = divider;
    this.secondaryDivider = secondaryDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.footerText = footerText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setErrorReport(ErrorReport errorReport);

  public static ErrorReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setContentView(ErrorReportView contentView);

  public abstract void setPresenter(ErrorReportPresenter presenter);

  @Deprecated
  public static ErrorReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if error_report maps to this binding class; otherwise it throws at run
    // time.
    return (ErrorReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.error_report, root, attachToRoot, component);
  }
}
