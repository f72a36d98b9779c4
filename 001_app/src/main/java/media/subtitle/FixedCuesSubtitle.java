package media.subtitle;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * Holds one fixed list. Every method ignores its argument: getCues always returns cues and getEventTimeCount always returns
 * 1.
 */
final class FixedCuesSubtitle implements Subtitle {
    private final List<Cue> cues;

    public FixedCuesSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
