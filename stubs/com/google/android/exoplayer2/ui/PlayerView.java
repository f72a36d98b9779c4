// Stand-in for ExoPlayer's PlayerView (the video surface), a library that no registry here serves:
// a plain view under the name the app's layouts and bindings use, so they inflate and bind; it
// draws nothing of its own.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends android.widget.FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
