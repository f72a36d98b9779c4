/*
 * Abstract data-binding base for the ClazzLog edit form. It holds final references to the scroll
 * container, the constraint layout and the title and description input views, plus protected slots
 * for the values to be bound. Callers get an instance through inflate, which passes the
 * clazz_log_edit layout id to ViewDataBinding.inflateInternal. A concrete subclass implements the
 * abstract setters and copies the stored values into the views when bindings execute.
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

import app.resources2.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzLog;

public abstract class ClazzLogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleLayout;

  protected ClazzLog mClazzLog;

  protected long mStartTime;

  protected long mEndTime;

  protected String mTitle;

  protected String mDescription;

  protected boolean mIsActive;

  protected Integer mSortOrder;

  protected String mLocationName;

  /**
   * Receives views already located in the inflated layout and hands the binding component, root
   * and local field count to ViewDataBinding. The view fields are final, so one binding stays tied
   * to one inflated view tree.
   */
  protected ClazzLogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout descriptionLayout, TextInputLayout titleLayout, ConstraintLayout formLayout,
      NestedScrollView scrollView, TextInputEditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLayout = descriptionLayout;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
  }

  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  /**
   * Returns the last stored start time, which is the long default 0 until subclass code assigns
   * it.
   */
  public long getStartTime() {
    return mStartTime;
  }

  public abstract void setStartTime(long startTime);

  public long getEndTime() {
    return mEndTime;
  }

  public abstract void setEndTime(long endTime);

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  public abstract void setIsActive(boolean isActive);

  public abstract void setSortOrder(@Nullable Integer sortOrder);

  public abstract void setLocationName(@Nullable String locationName);

  /**
   * Uses the default binding component. The inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ClazzLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component passed to inflateInternal. The cast to
   * ClazzLogEditBinding comes from inflateInternal's generic return type.
   */
  @NonNull
  @Deprecated
  public static ClazzLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.clazz_log_edit, root, attachToRoot, component);
  }
}
