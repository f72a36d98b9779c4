/*
 * Base binding for a custom field row, holding an icon and a label view fixed at construction,
 * plus the field, its value and the option list that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;

public abstract class CustomFieldItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView labelView;
    /**
     * Protected so that subclasses can read these three values when they bind the row.
     */
    protected CustomField customField;
    protected CustomFieldValue customFieldValue;
    protected List<CustomFieldValueOption> customFieldValueOptions;

    protected CustomFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
