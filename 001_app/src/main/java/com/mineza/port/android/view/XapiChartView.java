package com.mineza.port.android.view;

/** A report chart. */
public class XapiChartView extends android.view.View {
    public XapiChartView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
