package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.util.ContentEntryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A dropdown of options that each stand for an id: it shows the chosen option's label and tells a
 * listener when the user picks another.
 */
public class IdOptionAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private final List<ContentEntryItem> options = new ArrayList<>();
    private int selectedId;
    private Runnable onSelectionChanged;

    public IdOptionAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public IdOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
        setInputType(0);
        setOnItemClickListener((parent, view, position, id) -> {
            selectedId = options.get(position).getId();
            if (onSelectionChanged != null) {
                onSelectionChanged.run();
            }
        });
    }

    /** The options to pick from, with the one whose id is selectedId chosen. */
    public void setOptions(List<ContentEntryItem> newOptions, int selectedId) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        this.selectedId = selectedId;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, options));
        String label = "";
        for (ContentEntryItem option : options) {
            if (option.getId() == selectedId) {
                label = option.getLabel();
            }
        }
        setText(label, false);
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setOnSelectionChangedListener(Runnable listener) {
        onSelectionChanged = listener;
    }
}
