// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.data;

public final class LineMode {
    /** How the points of a line are joined. */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER }
}
