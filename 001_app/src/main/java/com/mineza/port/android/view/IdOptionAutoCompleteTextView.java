package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.List;

import options.IdOption;

/** A drop-down of IdOptions that holds the id of the option chosen. */
public class IdOptionAutoCompleteTextView extends AutoCompleteTextView {
    private List<IdOption> options = new ArrayList<>();
    private int selectedId;
    private InverseBindingListener selectedIdListener;

    public IdOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            selectedId = options.get(position).getOptionId();
            if (selectedIdListener != null) {
                selectedIdListener.onChange();
            }
        });
    }

    /** The options to choose from, and the id of the one shown as chosen. */
    public void setOptions(List<IdOption> options, int selectedId) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
        this.selectedId = selectedId;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, this.options));
        String text = "";
        for (IdOption option : this.options) {
            if (option.getOptionId() == selectedId) {
                text = option.getDescription();
            }
        }
        setText(text, false);
    }

    public int getSelectedId() {
        return selectedId;
    }

    /** Told when the user chooses an option. */
    public void setSelectedIdListener(InverseBindingListener listener) {
        selectedIdListener = listener;
    }
}
