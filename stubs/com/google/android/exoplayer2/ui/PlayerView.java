// Stand-in for ExoPlayer's PlayerView (the video surface), a library that no registry here serves:
// a frame holding the surface a player draws the video on and, over it, the subtitle view.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;

public class PlayerView extends android.widget.FrameLayout {
    private final SurfaceView videoSurfaceView;
    private final SubtitleView subtitleView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSurfaceView = new SurfaceView(context);
        addView(videoSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public SurfaceView getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
