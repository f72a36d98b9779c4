/*
 * Base binding for a person's class enrolment row, exposing an icon, a name text, a circular
 * avatar and a role text. It holds three bindable variables: a detail presenter, the person with
 * enrolment details and an avatar presenter. Each is set through an abstract setter that a
 * subclass implements, and instances come from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.port.android.view.PersonListView.PersonAvatarPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class PersonEnrolmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView roleText;

  /**
   * These fields are protected so a subclass can read them when binding; each setter below accepts
   * null.
   */
  protected PersonDetailPresenter mPresenter;

  protected PersonWithClazzEnrolmentDetails mPerson;

  protected PersonAvatarPresenter mAvatarPresenter;

  protected PersonEnrolmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView nameText, CircleImageView avatarView,
      TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.roleText = roleText;
  }

  public abstract void setPresenter(@Nullable PersonDetailPresenter personDetailPresenter);

  public abstract void setPerson(@Nullable PersonWithClazzEnrolmentDetails person);

  public abstract void setAvatarPresenter(@Nullable PersonAvatarPresenter avatarPresenter);

  /**
   * The three-argument form passes DataBindingUtil's default binding component.
   */
  @NonNull
  public static PersonEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the person enrolment layout through inflateInternal; attachToParent decides whether
   * the row is added to viewGroup.
   */
  @NonNull
  @Deprecated
  public static PersonEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.personEnrolment, viewGroup, attachToParent, component);
  }
}
