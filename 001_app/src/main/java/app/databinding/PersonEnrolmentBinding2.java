/*
 * Abstract data binding for the person_enrolment layout. It exposes a CircleImageView avatar, a
 * name text view, and primary and secondary buttons. It holds a PersonWithClazzEnrolmentDetails
 * and a PersonDetailPresenter as bindable variables. Callers inflate it and set both variables
 * through the abstract setters, which a concrete subclass implements to fill the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.ResourceIds2;

public abstract class PersonEnrolmentBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected PersonWithClazzEnrolmentDetails mPerson;

  @Bindable
  protected PersonDetailPresenter mPresenter;

  /**
   * Two arguments share the MaterialButton type, so swapping primaryButton and secondaryButton in
   * a call still compiles but binds the wrong buttons.
   */
  protected PersonEnrolmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView nameView, MaterialButton secondaryButton,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.nameView = nameView;
    this.secondaryButton = secondaryButton;
    this.avatar = avatar;
  }

  public abstract void setPerson(@Nullable PersonWithClazzEnrolmentDetails person);

  public abstract void setPresenter(@Nullable PersonDetailPresenter presenter);

  @NonNull
  public static PersonEnrolmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonEnrolmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates person_enrolment and returns its binding typed as PersonEnrolmentBinding2.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.person_enrolment, root, attachToRoot, component);
  }
}
