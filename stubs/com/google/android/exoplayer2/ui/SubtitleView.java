// Stand-in for ExoPlayer's SubtitleView, a library that no registry here serves: a text view that
// shows the text of the cues it is given, one line each.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public class SubtitleView extends TextView {
    public SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            text.append(text.length() == 0 ? "" : "\n").append(cue.text);
        }
        setText(text);
    }
}
