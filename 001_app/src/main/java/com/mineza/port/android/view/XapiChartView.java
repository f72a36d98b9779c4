package com.mineza.port.android.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A report chart: one line of points per series, or bars where its entries are bars (side by side in each x group),
 * drawn over the range of all its points.
 */
public class XapiChartView extends android.view.View {

    /** A colour a line, so that the lines of a series' sub-groups (or of several series) tell apart. */
    private static final int[] LINE_COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<LineDataSet> dataSets = Collections.emptyList();

    public XapiChartView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
        setMinimumHeight(200);
    }

    /** The series to show, one data set each. */
    public void setDataSets(List<LineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
        invalidate();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0f;
        int bars = 0;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMax = Math.max(yMax, set.getYMax());
            if (set.getEntryForIndex(0) instanceof BarEntry) bars++;
        }
        // With bars, each x group has a slot of the width and its points stand in the middle of it.
        float w = getWidth(), h = getHeight(), ySpan = Math.max(yMax, 1f);
        float xSpan = bars > 0 ? xMax - xMin + 1 : Math.max(xMax - xMin, 1f), shift = bars > 0 ? 0.5f : 0f;
        float slot = (w - 20) / xSpan, barWidth = Math.max(slot * 0.8f / Math.max(bars, 1), 4f);
        int bar = 0;
        for (int s = 0; s < dataSets.size(); s++) {
            LineDataSet set = dataSets.get(s);
            paint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            boolean isBar = set.getEntryCount() > 0 && set.getEntryForIndex(0) instanceof BarEntry;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = (e.getX() - xMin + shift) * slot + 10, y = h - 10 - e.getY() / ySpan * (h - 20);
                if (isBar) {
                    float left = x - barWidth * bars / 2 + barWidth * bar;
                    canvas.drawRect(left + 1, y, left + barWidth - 1, h - 10, paint);
                    continue;
                }
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (i > 0) {
                    Entry p = set.getEntryForIndex(i - 1);
                    canvas.drawLine((p.getX() - xMin + shift) * slot + 10, h - 10 - p.getY() / ySpan * (h - 20), x, y, paint);
                }
            }
            if (isBar) bar++;
        }
    }
}
