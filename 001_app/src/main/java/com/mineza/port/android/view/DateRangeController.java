package com.mineza.port.android.view;

import android.view.View;

/** Handles a click in the date range form. */
public interface DateRangeController {
    void onViewClick(View view);
}
