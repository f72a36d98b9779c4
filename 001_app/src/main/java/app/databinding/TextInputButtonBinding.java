/*
 * Abstract data-binding base for a text input paired with an action button and a helper text view.
 * It has protected fields for the label, error text, button text, enabled state, value text and
 * presenter. A concrete subclass implements the setters and pushes those values into the three
 * views. inflate builds an instance from the text_input_button layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.TextInputButtonPresenter;

public abstract class TextInputButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final TextInputLayout inputLayout;

  protected String label;

  protected String errorText2;

  protected String buttonText;

  protected boolean enabled;

  protected String valueText;

  protected TextInputButtonPresenter controller;

  /**
   * The views arrive in the order inputLayout, helperTextView, actionButton, but they are stored
   * by name, so only callers must keep that argument order.
   */
  protected TextInputButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextView helperTextView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.helperTextView = helperTextView;
    this.inputLayout = inputLayout;
  }

  /**
   * The setter names do not always match the fields they fill (setInputValue and valueText,
   * setErrorText and errorText2). The concrete binding defines their effect on the views.
   */
  public abstract void setInputValue(@Nullable String inputValue);

  public abstract void setHelperText(@Nullable String helperText);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setEnabled(boolean enabled);

  public abstract void setErrorText(@Nullable String errorText);

  public abstract void setPresenter(@Nullable TextInputButtonPresenter presenter);

  /**
   * Uses the default binding component, and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static TextInputButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInputButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.text_input_button, root, attachToRoot, component);
  }
}
