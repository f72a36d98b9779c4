/*
 * Abstract binding for an edit form with a title, subtitle and icon, name and description text
 * fields in TextInputLayouts, an error line, and save, cancel and delete buttons, with two
 * constraint barriers for layout. A subclass implements seven setters for the presenter, the
 * texts, the hint, the helper text and the save and delete enabled flags, and inflate builds it
 * from LayoutIds.edit_form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.PersonEditController;

import app.resources2.LayoutIds;

public abstract class EditFormBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it holds no
   * bound data.
   */
  public final Barrier topBarrier;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final MaterialButton deleteButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView iconImage;

  public final TextInputLayout nameLayout;

  public final TextInputEditText nameField;

  public final TextInputEditText descriptionField;

  public final Barrier bottomBarrier;

  public final TextInputLayout descriptionLayout;

  public final TextView errorText;

  protected PersonEditController mPresenter;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Both enabled flags are primitives and read false until their setters run.
   */
  protected boolean mSaveEnabled;

  protected boolean mDeleteEnabled;

  protected String mHint;

  protected String mHelperText;

  /**
   * Several arguments share a type (three MaterialButton, three TextView, two Barrier, two
   * TextInputLayout, two TextInputEditText), so a subclass must pass them in this order, because a
   * swap compiles and puts data in the wrong view.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, MaterialButton saveButton, MaterialButton cancelButton,
      MaterialButton deleteButton, TextView titleText, TextView subtitleText,
      AppCompatImageView iconImage, TextInputLayout nameLayout, TextInputEditText nameField,
      TextInputEditText descriptionField, Barrier bottomBarrier,
      TextInputLayout descriptionLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.nameLayout = nameLayout;
    this.nameField = nameField;
    // The description field is passed before bottomBarrier and its layout, the reverse of the name
    // pair, where nameLayout precedes nameField.
    this.descriptionField = descriptionField;
    this.bottomBarrier = bottomBarrier;
    this.descriptionLayout = descriptionLayout;
    this.errorText = errorText;
  }

  public abstract void setSaveEnabled(boolean saveEnabled);

  public abstract void setDeleteEnabled(boolean deleteEnabled);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setPresenter(PersonEditController presenter);

  public abstract void setHint(String hint);

  public abstract void setHelperText(String helperText);

  public static EditFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, LayoutIds.edit_form, parent, attachToParent, component);
  }
}
