/*
 * Line-chart data set contract that builds on fillable, highlightable entries: drawing mode and
 * cubic intensity, per-entry circle colors with optional holes, dashed lines, and a fill shader.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import android.graphics.Shader;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineMode;

public interface LineDataSet extends FillableDataSet<Entry> {

    LineMode.Mode getMode();

    float getCubicIntensity();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    int getCircleHoleColor();

    boolean isDrawCircles();

    boolean isDrawCircleHole();

    DashPathEffect getDashPathEffect();

    boolean isDashedLine();


    Shader getFillShader();

    int getCircleCount();
}
