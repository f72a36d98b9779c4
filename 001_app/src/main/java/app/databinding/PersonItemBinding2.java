/*
 * Declares the binding for a person row: a ConstraintLayout, a name label and a circular avatar.
 * It is bound to five variables: the person's name, email and uid, plus a PersonController2 and a
 * PersonPicker. The views are final and set once by the constructor. The variables arrive through
 * abstract setters that a concrete subclass implements, after inflate has built
 * LayoutIds.personItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.mineza.core.controller.PersonController2;
import com.mineza.port.android.view.PersonPicker;

import app.resources2.LayoutIds;

public abstract class PersonItemBinding2 extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView nameText;

  public final CircleImageView avatar;

  protected String name;

  protected String email;

  /**
   * personUid is a boxed Integer, so it can be null before a person is bound. Being Integer rather
   * than Long, it holds only 32-bit values.
   */
  protected Integer personUid;

  protected PersonController2 controller;

  protected PersonPicker picker;

  protected PersonItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView nameText, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.avatar = avatar;
  }

  public abstract void setName(String name);

  public abstract void setEmail(String email);

  public abstract void setPicker(PersonPicker picker);

  public abstract void setController(PersonController2 controller);

  public abstract void setPersonUid(Integer personUid);

  public static PersonItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.personItem, root, attachToRoot, component);
  }
}
