/*
 * Abstract binding with no view fields and one bindable Person variable, which stays null until
 * assigned. It declares no setter and no inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Person;

public abstract class PersonFieldsBinding extends ViewDataBinding {
  @Bindable
  protected Person mPerson;

  protected PersonFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
