package chart.dataset;

import android.graphics.DashPathEffect;

import render.Shader;

import chartdata.Entry;
import chartdata.LineMode;

/**
 * Fill and highlight settings come through FillableDataSet, which extends HighlightDataSet.
 */
public interface LineDataSet extends FillableDataSet<Entry> {

    LineMode.Mode getMode();

    float getCubicIntensity();

    float getCircleRadius();

    float getCircleHoleRadius();

    /**
     * Circle color is looked up per index, while the hole color is a single value for the whole
     * set.
     */
    int getCircleColor(int index);

    int getCircleHoleColor();

    boolean isDrawCircles();

    boolean isDrawCircleHole();

    DashPathEffect getDashPathEffect();

    boolean isDashedLine();


    Shader getFillShader();

    int getCircleCount();
}
