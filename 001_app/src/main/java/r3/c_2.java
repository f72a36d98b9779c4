package r3;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * Holds one fixed list. Every method ignores its argument: getCues always returns q and getEventTimeCount always returns
 * 1.
 */
final class c_2 implements Subtitle {
    private final List<Cue> q;

    public c_2(List<Cue> q) {
        this.q = q;
    }

    @Override
    public int getNextEventTimeIndex(long l) {
        return -1;
    }

    @Override
    public long getEventTime(int i) {
        return 0L;
    }

    @Override
    public List<Cue> getCues(long l) {
        return q;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
