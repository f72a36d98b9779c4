/*
 * A horizontal progress bar for a download: its only constructor takes layout attributes and
 * passes the platform's horizontal progress-bar style as the default style attribute.
 */
package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress of a content download. */
public class DownloadProgressView extends ProgressBar {
    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
