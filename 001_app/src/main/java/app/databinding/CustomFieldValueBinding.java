/*
 * Holds the icon and value text views of a custom field value row, plus protected slots for the
 * CustomFieldValue and its CustomField. It declares no setters and no inflate method, so filling
 * those slots is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

public abstract class CustomFieldValueBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView valueText;

  protected CustomFieldValue fieldValue;

  protected CustomField customField;

  protected CustomFieldValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.valueText = valueText;
  }
}
