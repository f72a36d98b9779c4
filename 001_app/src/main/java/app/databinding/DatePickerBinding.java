/*
 * Base binding for a date picker screen. It exposes the label, the picker, the root layout and the
 * save button, and it keeps a presenter and an item id as bindable variables. Callers inflate it,
 * then call setController and setItemId, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.DatePickerPresenter;

import app.resources2.LayoutIds;

public abstract class DatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  protected DatePickerPresenter mController;

  /**
   * This is a primitive long, so it reads 0 until a subclass sets it; getItemId returns it as
   * stored.
   */
  protected long mItemId;

  protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, DatePicker datePicker, ConstraintLayout rootLayout,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.datePicker = datePicker;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
  }

  /**
   * Abstract, so how the presenter and the id reach the views is left to the subclass.
   */
  public abstract void setController(@Nullable DatePickerPresenter controller);

  public abstract void setItemId(long itemId);

  public long getItemId() {
    return mItemId;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the date picker layout; the view is added to viewGroup only when attachToParent is
   * true and viewGroup is non-null.
   */
  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.datePicker, viewGroup, attachToParent, component);
  }
}
