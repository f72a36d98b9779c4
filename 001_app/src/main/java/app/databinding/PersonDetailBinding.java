/*
 * Declares the account row's thirteen views and five bindable variables for a subclass to fill.
 * The subclass constructor passes each view in the parameter order below and implements the five
 * setters. Those setters decide whether a new value marks the binding dirty and how the views
 * change. The view fields are public and final, so other code reads the views directly once
 * construction is done.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.account.UserSessionWithPersonAndEndpoint;
import com.mineza.core.controller.Controller;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base of an account row: the person's avatar, name, username and server, with its
 * buttons. Written from PersonDetailBinding2, in the order its constructor passes the views.
 */
public abstract class PersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView roleText;

  /**
   * A primitive, so it is false until setEditable runs, while the other four variables start as
   * null.
   */
  @Bindable
  protected boolean editable;

  /** The visibility of the cancel button. */
  @Bindable
  protected Integer minValue;

  /** The visibility of the delete button. */
  @Bindable
  protected Integer maxValue;

  /**
   * Typed as the general Controller, so any implementation of it can be set.
   */
  @Bindable
  protected Controller controller;

  @Bindable
  protected UserSessionWithPersonAndEndpoint session;

  protected PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, AppCompatImageView trailingIcon, MaterialButton cancelButton,
      MaterialButton deleteButton, AppCompatImageView leadingIcon, View divider,
      Barrier bottomBarrier, ConstraintLayout contentLayout, Barrier topBarrier, TextView nameText,
      TextView detailText, CircleImageView profileImage, TextView roleText) {
    // The views are stored without checks; the @NonNull markers only document that the subclass
    // passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.trailingIcon = trailingIcon;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.leadingIcon = leadingIcon;
    this.divider = divider;
    this.bottomBarrier = bottomBarrier;
    this.contentLayout = contentLayout;
    this.topBarrier = topBarrier;
    this.nameText = nameText;
    this.detailText = detailText;
    this.profileImage = profileImage;
    this.roleText = roleText;
  }

  /**
   * Abstract: what a new value stores, flags or rebinds is left entirely to the subclass.
   */
  public abstract void setEditable(boolean editable);

  public abstract void setMinValue(@Nullable Integer minValue);

  public abstract void setController(@Nullable Controller controller);

  public abstract void setMaxValue(@Nullable Integer maxValue);

  public abstract void setSession(@Nullable UserSessionWithPersonAndEndpoint session);
}
