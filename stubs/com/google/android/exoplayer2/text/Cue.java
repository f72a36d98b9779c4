// Stand-in for ExoPlayer's subtitle cue (ExoPlayer is not served by the registries reachable here):
// one piece of text shown on the video.
package com.google.android.exoplayer2.text;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
