package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The button of a content entry row that starts, or shows the state of, its download. */
public class DownloadStatusButton extends AppCompatImageButton {
    public DownloadStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
