/*
 * Abstract data binding base with no view references, setters or inflate helpers; it only declares
 * three bindable variables, a list of CustomFieldValueOption, a CustomField and a
 * CustomFieldValue, for subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;

public abstract class CustomFieldBinding extends ViewDataBinding {
  @Bindable
  protected List<CustomFieldValueOption> options;

  @Bindable
  protected CustomField customField;

  @Bindable
  protected CustomFieldValue customFieldValue;

  protected CustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
