// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.highlight;

public final class Highlight {
    /** Which entry an x-value lookup takes when no entry sits exactly there. */
    public enum Rounding { UP, DOWN, CLOSEST }
}
