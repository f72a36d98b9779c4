package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentEntryItem;

/**
 * A dropdown of options that each stand for an id: it shows the selected option's text and keeps
 * the selected id, and tells its listener when the user picks another option.
 */
public class IdOptionAutoCompleteTextView extends MaterialAutoCompleteTextView {
    /** Told when the user picks an option. */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(IdOptionAutoCompleteTextView view, ContentEntryItem option);
    }

    private final List<ContentEntryItem> options = new ArrayList<>();
    private int selectedId;
    private OnSelectionChangedListener listener;

    public IdOptionAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public IdOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            ContentEntryItem option = (ContentEntryItem) getAdapter().getItem(position);
            selectedId = option.getId();
            if (listener != null) {
                listener.onSelectionChanged(this, option);
            }
        });
    }

    /** The options to offer, and the id selected among them. */
    public void setOptions(List<ContentEntryItem> newOptions, int selectedId) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(options)));
        setSelectedId(selectedId);
    }

    public int getSelectedId() {
        return selectedId;
    }

    /** Selects the option of id and shows its text; an id of no option shows no text. */
    public void setSelectedId(int id) {
        selectedId = id;
        String text = "";
        for (ContentEntryItem option : options) {
            if (option.getId() == id) {
                text = option.getLabel();
            }
        }
        setText(text, false);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
