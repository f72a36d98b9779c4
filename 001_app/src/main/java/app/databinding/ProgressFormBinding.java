/*
 * Abstract data binding for the progress_form layout: a scrollable form with a label, an icon, a
 * text input inside its TextInputLayout, a message view, a circular progress indicator, submit and
 * cancel buttons, and a constraint Barrier. It holds five bindable values: a
 * ProgressFormPresenter, loading, editable and visible flags, and an error text. setController,
 * setLoading and setEditable are abstract for a concrete subclass to implement, and getErrorText
 * reads the error text back. Callers obtain instances through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.ProgressFormPresenter;

import app.resources2.ResourceIds2;

public abstract class ProgressFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * A Barrier is a layout helper with no content of its own; it is exposed here because the layout
   * gives it an id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  protected ProgressFormPresenter mController;

  /**
   * The primitive flags default to false, so a fresh binding starts not loading, not editable and
   * not visible.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected boolean mEditable;

  @Bindable
  protected boolean mVisible;

  /**
   * Ten views arrive in a fixed positional order, and several share a type (two buttons, two text
   * views), so a reordered call still compiles but binds the wrong view.
   */
  protected ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, NestedScrollView scrollView, ImageView icon,
      MaterialButton cancelButton, Barrier barrier, TextView labelView, TextInputEditText input,
      CircularProgressIndicator progress, TextView messageView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.icon = icon;
    this.cancelButton = cancelButton;
    this.barrier = barrier;
    this.labelView = labelView;
    this.input = input;
    this.progress = progress;
    this.messageView = messageView;
    this.inputLayout = inputLayout;
  }

  public abstract void setController(@Nullable ProgressFormPresenter controller);

  public abstract void setLoading(boolean loading);

  public abstract void setEditable(boolean editable);

  @NonNull
  public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.progress_form, root, attachToRoot, component);
  }

  /**
   * Returns the field as stored; it starts as null.
   */
  @Nullable
  public String getErrorText() {
    return mErrorText;
  }
}
