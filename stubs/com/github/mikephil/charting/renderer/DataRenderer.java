// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.renderer;

/** Draws a data set; this stand-in draws nothing. */
public abstract class DataRenderer {
}
