/*
 * Binds a session detail screen: name, detail and role text, avatar, profile and status images, a
 * divider, two barriers, a content layout, and cancel, delete and save buttons. Five bindable
 * variables feed it: the session with its person and endpoint, an editable flag, a minimum value,
 * a maximum value and a controller. Callers inflate session_detail, set the variables through the
 * abstract setters, and can read the session back with getSession.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.account.UserSessionWithPersonAndEndpoint;
import com.mineza.core.controller.Controller;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SessionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Barriers only position other views; no data binds to them.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected UserSessionWithPersonAndEndpoint mSession;

  /**
   * This is a primitive boolean, so it defaults to false and, unlike the two Integer bounds, can
   * never be null.
   */
  @Bindable
  protected boolean mEditable;

  /**
   * This is a boxed Integer rather than int, so the bound can be null, and any code that reads it
   * must handle null before unboxing.
   */
  @Bindable
  protected Integer mMinValue;

  @Bindable
  protected Controller mController;

  @Bindable
  protected Integer mMaxValue;

  /**
   * The parameters come in a different order from the fields: cancel, status, delete, save,
   * avatar, divider, top barrier, content, bottom barrier, name, detail, profile, role. Subclasses
   * must pass views in this parameter order, because several share a type and would swap silently.
   */
  protected SessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, AppCompatImageView statusIcon, MaterialButton deleteButton,
      MaterialButton saveButton, AppCompatImageView avatarImage, View divider, Barrier topBarrier,
      ConstraintLayout contentLayout, Barrier bottomBarrier, TextView nameText,
      TextView detailText, CircleImageView profileImage, TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.statusIcon = statusIcon;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.profileImage = profileImage;
    this.divider = divider;
    this.roleText = roleText;
    this.contentLayout = contentLayout;
  }

  public abstract void setSession(@Nullable UserSessionWithPersonAndEndpoint session);

  /**
   * Returns the mSession field as held; it is null until assigned.
   */
  public UserSessionWithPersonAndEndpoint getSession() {
    return mSession;
  }

  public abstract void setEditable(boolean editable);

  public abstract void setMinValue(@Nullable Integer minValue);

  public abstract void setController(@Nullable Controller controller);

  public abstract void setMaxValue(@Nullable Integer maxValue);

  public static SessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionDetailBinding>inflateInternal(inflater, LayoutIds.session_detail, root, attachToRoot, component);
  }
}
