// Stand-in for PDFView of pdfview-android (a PDF page viewer), a library that no registry here
// serves: a plain view under the name the app's layouts and bindings use, so they inflate and bind;
// it draws nothing of its own.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;

public class PDFView extends android.widget.FrameLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
