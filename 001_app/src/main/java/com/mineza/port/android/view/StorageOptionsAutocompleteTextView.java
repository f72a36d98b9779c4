package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** The dropdown of the storage places a download may go to. */
public class StorageOptionsAutocompleteTextView extends AppCompatAutoCompleteTextView {
    public StorageOptionsAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }
}
