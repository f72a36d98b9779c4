// Stand-in for MPAndroidChart's LineChart view (the library is served only outside the registries
// reachable here): a plain view that holds the place of the chart in a layout; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
