// Stand-in for MPAndroidChart (served only outside the registries reachable here): only the
// members the chart data-set contracts in chart/dataset use.
package com.github.mikephil.charting.data;

/** One point of a chart: an x and a y value. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
