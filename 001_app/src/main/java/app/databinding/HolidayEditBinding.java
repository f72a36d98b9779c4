/*
 * Declares a holiday edit form made of name, date and duration input layouts inside a scroll view
 * under a constraint layout. Four bound values, position, isEnabled, name and holiday, have
 * abstract setters for a concrete subclass to implement. The inflate methods load
 * ResourceIds2.holiday_edit and cast the binding it produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds2;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Holiday;

public abstract class HolidayEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout durationLayout;

  /**
   * position is a boxed Integer and can be null. isEnabled defaults to false and the object fields
   * default to null until their setters run.
   */
  protected Integer position;

  protected boolean isEnabled;

  protected String name;

  protected Holiday holiday;

  protected HolidayEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputLayout nameLayout, TextInputLayout dateLayout,
      NestedScrollView scrollView, TextInputLayout durationLayout) {
    // Only view references are stored here. The bound values are set later through the abstract
    // setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.dateLayout = dateLayout;
    this.scrollView = scrollView;
    this.durationLayout = durationLayout;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setEnabled(boolean enabled);

  public abstract void setName(@Nullable String name);

  public abstract void setHoliday(@Nullable Holiday holiday);

  @NonNull
  public static HolidayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the holiday_edit layout binds to a different class.
    return (HolidayEditBinding)inflateInternal(inflater, ResourceIds2.holiday_edit, root, attachToRoot, component);
  }
}
