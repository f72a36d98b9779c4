// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
