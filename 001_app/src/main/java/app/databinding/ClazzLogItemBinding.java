/*
 * Describes one row of a ClazzLog list with five views and five variables: a ClazzLog, an
 * AttendanceSummary, a TimeZone, a presenter and an item listener. The views are a root
 * LinearLayout and a ConstraintLayout holding a title, a date and an icon. A caller inflates the
 * row, then sets each variable through its abstract setter, and the concrete subclass decides how
 * values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzLogDetailPresenter;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogList.ClazzLogItemListener;

import java.util.TimeZone;

import app.model.AttendanceSummary;

public abstract class ClazzLogItemBinding extends ViewDataBinding {

  protected AttendanceSummary mDateFormat;
  protected ClazzLogDetailPresenter mController;
  protected ClazzLog mClazzLog;
  /**
   * The time zone and the attendance summary are separate variables, so each can be set on its own.
   */
  protected TimeZone mTimeZone;
  protected ClazzLogItemListener mPresenter;
  public final android.widget.LinearLayout mRootLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
  public final android.widget.TextView mTitleView;
  public final android.widget.TextView mDateView;
  public final androidx.appcompat.widget.AppCompatImageView mIcon;
  /**
   * The views arrive already found in the inflated tree and are kept in public final fields, so
   * holders reach them directly. Each argument is assigned by position, so the argument order must
   * match the field order.
   */
  protected ClazzLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.TextView titleView, android.widget.TextView dateView,
      androidx.appcompat.widget.AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = rootLayout;
    this.mContentLayout = contentLayout;
    this.mTitleView = titleView;
    this.mDateView = dateView;
    this.mIcon = icon;
  }
  public abstract void setAttendanceSummary(@Nullable AttendanceSummary attendanceSummary);
  public abstract void setPresenter(@Nullable ClazzLogDetailPresenter presenter);
  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);
  public abstract void setTimeZone(@Nullable TimeZone timeZone);
  public abstract void setItemListener(@Nullable ClazzLogItemListener itemListener);
  @NonNull
  public static ClazzLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component first, then delegates to the overload below, which
    // alone calls inflateInternal with the clazz_log_item layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ClazzLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClazzLogItemBinding)ViewDataBinding.<ClazzLogItemBinding>inflateInternal(inflater, app.resources2.LayoutIds.clazz_log_item, root, attachToRoot, bindingComponent);
  }
}
