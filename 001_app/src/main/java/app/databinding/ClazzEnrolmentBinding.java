/*
 * Abstract data binding for the clazz_enrolment layout. It exposes the layout's icon and two text
 * views and holds three bindable variables: a ClazzEnrolmentWithLeavingReason, a nullable Boolean
 * selection state and an EnrolmentPresenter2. Callers get an instance through inflate, then assign
 * the variables through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.EnrolmentPresenter2;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;

import app.resources2.ResourceIds2;

public abstract class ClazzEnrolmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView reasonView;

  @Bindable
  protected ClazzEnrolmentWithLeavingReason mEnrolment;

  /**
   * Boxed Boolean, so a null (unset) value stays distinct from false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected EnrolmentPresenter2 mPresenter;

  protected ClazzEnrolmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, TextView reasonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.reasonView = reasonView;
  }

  public abstract void setEnrolment(@Nullable ClazzEnrolmentWithLeavingReason enrolment);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPresenter(@Nullable EnrolmentPresenter2 presenter);

  @NonNull
  public static ClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it as this
    // type; attachToRoot follows the usual LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.clazz_enrolment, root, attachToRoot, component);
  }
}
