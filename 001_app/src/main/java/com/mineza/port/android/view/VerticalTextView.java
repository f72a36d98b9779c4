package com.mineza.port.android.view;

/** A text view whose text reads from bottom to top (a chart's axis label). */
public class VerticalTextView extends androidx.appcompat.widget.AppCompatTextView {
    public VerticalTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90f);
    }
}
