package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentEntryItem;

/**
 * A drop-down of options, each an int value with a label: it shows the label of the selected value
 * and tells a listener when the user picks another.
 */
public class IdOptionAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private final List<ContentEntryItem> options = new ArrayList<>();
    private int selectedValue;
    private OnValueSelectedListener listener;

    public IdOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                ContentEntryItem picked = (ContentEntryItem) parent.getItemAtPosition(position);
                selectedValue = picked.getId();
                if (listener != null) {
                    listener.onValueSelected(picked);
                }
            }
        });
    }

    /** Shows these options, and the label of selectedValue among them (none if it is not there). */
    public void setOptions(List<ContentEntryItem> newOptions, int selectedValue) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, options));
        setSelectedValue(selectedValue);
    }

    public void setSelectedValue(int value) {
        selectedValue = value;
        String label = "";
        for (ContentEntryItem option : options) {
            if (option.getId() == value) {
                label = option.toString();
            }
        }
        setText(label, false);
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Called when the user picks an option. */
    public interface OnValueSelectedListener {
        void onValueSelected(ContentEntryItem option);
    }
}
