// Stand-in for MPAndroidChart's LineChart (a line chart view), a library that no registry here
// serves: a plain view under the name the app's layouts and bindings use, so they inflate and bind;
// it draws nothing of its own.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends android.view.View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
