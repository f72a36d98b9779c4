/*
 * Binds a school edit form inside a scrollable ConstraintLayout, with text input layouts for name,
 * address, phone, email, website, start and end, plus an included ViewBindingBase3 held as
 * mGrantListLayout. Three variables drive it: a SchoolWithHolidayCalendar, an editable flag and a
 * SchoolEditPresenter. Each is set through an abstract setter after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SchoolEditPresenter;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;

public abstract class SchoolEditBinding extends ViewDataBinding {

  protected SchoolWithHolidayCalendar mSchool;
  /**
   * A primitive boolean, so it reads false until setEditable is called, while the school and
   * controller references read null.
   */
  protected boolean mEditable;
  protected SchoolEditPresenter mController;
  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  public final androidx.core.widget.NestedScrollView mScrollView;
  public final com.google.android.material.textfield.TextInputLayout mNameLayout;
  public final com.google.android.material.textfield.TextInputLayout mAddressLayout;
  public final com.google.android.material.textfield.TextInputLayout mPhoneLayout;
  public final com.google.android.material.textfield.TextInputLayout mEmailLayout;
  public final com.google.android.material.textfield.TextInputLayout mWebsiteLayout;
  public final com.google.android.material.textfield.TextInputLayout mStartLayout;
  public final com.google.android.material.textfield.TextInputLayout mEndLayout;
  /**
   * Holds the binding of an included layout, not a single view, and receives the constructor's
   * holidayBinding argument.
   */
  public final ViewBindingBase3 mGrantListLayout;
  /**
   * Views are assigned by position, and the last argument, holidayBinding, is stored as
   * mGrantListLayout. Reordering the parameters changes which field gets which view.
   */
  protected SchoolEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputLayout nameLayout,
      com.google.android.material.textfield.TextInputLayout addressLayout,
      com.google.android.material.textfield.TextInputLayout phoneLayout,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputLayout websiteLayout,
      com.google.android.material.textfield.TextInputLayout startLayout,
      com.google.android.material.textfield.TextInputLayout endLayout,
      ViewBindingBase3 holidayBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = rootLayout;
    this.mScrollView = scrollView;
    this.mNameLayout = nameLayout;
    this.mAddressLayout = addressLayout;
    this.mPhoneLayout = phoneLayout;
    this.mEmailLayout = emailLayout;
    this.mWebsiteLayout = websiteLayout;
    this.mStartLayout = startLayout;
    this.mEndLayout = endLayout;
    this.mGrantListLayout = holidayBinding;
  }
  public abstract void setEditable(boolean editable);
  public abstract void setController(@Nullable SchoolEditPresenter controller);
  @NonNull
  public static SchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the overload below inflates R.layout.school_edit.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SchoolEditBinding)ViewDataBinding.<SchoolEditBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.school_edit, root, attachToRoot, bindingComponent);
  }
  /**
   * Accepts null, so the concrete subclass must cope with a form that has no school.
   */
  public abstract void setSchool(@Nullable SchoolWithHolidayCalendar school);
}
