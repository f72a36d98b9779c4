// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.components;

public final class Legend {
    /** The shape that stands for a data set in the legend. */
    public enum LegendForm { NONE, DEFAULT, SQUARE, CIRCLE, LINE }
}
