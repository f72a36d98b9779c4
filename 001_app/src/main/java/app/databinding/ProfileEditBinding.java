/*
 * Declares the binding for editing a profile: an EditText for the name and a circular avatar
 * inside a ConstraintLayout. It also holds variables for the name, a person id, an
 * ImageSourcePicker and an editable flag. inflate builds LayoutIds.profileEdit, and a concrete
 * subclass implements the three setters for the name, the picker and the flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.mineza.port.android.view.ImageSourcePicker;

import app.resources2.LayoutIds;

public abstract class ProfileEditBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final EditText nameField;

  public final CircleImageView avatar;

  protected String name;

  protected Long personId;

  protected ImageSourcePicker imagePicker;

  /**
   * Being primitive, editable is false until setEditable is called, whereas the boxed personId
   * starts as null.
   */
  protected boolean editable;

  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, EditText nameField, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameField = nameField;
    this.avatar = avatar;
  }

  public abstract void setName(String name);

  public abstract void setImagePicker(ImageSourcePicker imagePicker);

  public abstract void setEditable(boolean editable);

  public static ProfileEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.profileEdit, root, attachToRoot, component);
  }
}
