// Stand-in for ExoPlayer's subtitle contract (ExoPlayer is not served by the registries reachable
// here): the cues of a subtitle track and the times at which they change.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface Subtitle {
    /** Index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);

    int getEventTimeCount();
}
