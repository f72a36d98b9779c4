/*
 * Lets the user pick one value from a list of options, showing the chosen option's name as its
 * text and remembering its uid. setOptions replaces the options and the selection and rebuilds the
 * dropdown from their names in list order. A dropdown click maps its position back to that list,
 * stores the option's uid and then runs the listener set through setOnSelectionChangedListener.
 */
package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The dropdown of a custom field's options: it shows the chosen option's name and tells a listener
 * when the user picks another.
 */
public class CustomFieldAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private final List<CustomFieldValueOption> options = new ArrayList<>();
    private long selectedUid;
    private Runnable onSelectionChanged;

    public CustomFieldAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public CustomFieldAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
        // Input type 0, so the field opens no keyboard and the value comes from the dropdown.
        setInputType(0);
        setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes options because the adapter lists their names in the same
            // order.
            selectedUid = options.get(position).getCustomFieldValueOptionUid();
            if (onSelectionChanged != null) {
                onSelectionChanged.run();
            }
        });
    }

    /** The options to pick from, with the one whose uid is selectedUid chosen. */
    public void setOptions(List<CustomFieldValueOption> newOptions, long selectedUid) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        this.selectedUid = selectedUid;
        List<String> names = new ArrayList<>();
        // If no option has selectedUid the text stays blank; if several do, the name of the last
        // one is shown.
        String name = "";
        for (CustomFieldValueOption option : options) {
            names.add(option.getCustomFieldValueOptionName());
            if (option.getCustomFieldValueOptionUid() == selectedUid) {
                name = option.getCustomFieldValueOptionName();
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // false keeps the new text from filtering the dropdown.
        setText(name, false);
    }

    public long getSelectedUid() {
        return selectedUid;
    }

    public void setOnSelectionChangedListener(Runnable listener) {
        onSelectionChanged = listener;
    }
}
