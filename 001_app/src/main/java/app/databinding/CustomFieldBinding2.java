/*
 * Abstract data binding that holds a CustomFieldValue and its CustomField and declares no views,
 * setters or inflate methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

public abstract class CustomFieldBinding2 extends ViewDataBinding {

    protected CustomFieldValue mFieldValue;

    protected CustomField mCustomField;

    protected CustomFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
