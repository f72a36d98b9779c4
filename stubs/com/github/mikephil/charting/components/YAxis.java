// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.components;

public final class YAxis {
    /** The y-axis that a data set is plotted against. */
    public enum AxisDependency { LEFT, RIGHT }
}
