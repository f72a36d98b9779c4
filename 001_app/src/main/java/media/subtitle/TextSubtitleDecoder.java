package media.subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * Decodes a text subtitle file (SubRip or WebVTT) into a subtitle whose cues are the texts of its blocks, each shown
 * from the start to the end time of its timing line: a block's text is the lines after its timing line. Between two
 * event times (a cue's start or end) the cues shown are one time span's, held in a FixedCuesSubtitle.
 */
public final class TextSubtitleDecoder {
    /** A timing line: start --> end, each [hh:]mm:ss[,.]mmm. */
    private static final Pattern TIMING = Pattern.compile(
            "(?:(\\d+):)?(\\d+):(\\d+)[,.](\\d{3})\\s*-->\\s*(?:(\\d+):)?(\\d+):(\\d+)[,.](\\d{3}).*");

    private TextSubtitleDecoder() {
    }

    public static Subtitle decode(String text) {
        List<long[]> times = new ArrayList<>();
        List<Cue> cues = new ArrayList<>();
        for (String block : text.replace("\r", "").split("\n\\s*\n")) {
            StringBuilder cueText = new StringBuilder();
            long[] time = null;
            for (String line : block.trim().split("\n")) {
                Matcher timing = TIMING.matcher(line.trim());
                if (timing.matches()) {
                    time = new long[] {micros(timing, 1), micros(timing, 5)};
                }
                if (time == null || timing.matches() || line.isEmpty()) {
                    continue;
                }
                cueText.append(cueText.length() == 0 ? "" : "\n").append(line);
            }
            if (cueText.length() > 0 && time != null) {
                times.add(time);
                cues.add(new Cue(cueText.toString()));
            }
        }
        return new TimedSubtitle(times, cues);
    }

    /** The time in microseconds of the four groups of [matcher] from [first]: hours, minutes, seconds, milliseconds. */
    private static long micros(Matcher matcher, int first) {
        String hours = matcher.group(first);
        long millis = ((hours == null ? 0 : Long.parseLong(hours)) * 3600 + Long.parseLong(matcher.group(first + 1)) * 60
                + Long.parseLong(matcher.group(first + 2))) * 1000 + Long.parseLong(matcher.group(first + 3));
        return millis * 1000;
    }

    /** The cues by time: from each event time to the next, the cues whose start and end hold it. */
    private static final class TimedSubtitle implements Subtitle {
        private final long[] eventTimes;
        private final List<FixedCuesSubtitle> spans = new ArrayList<>();

        TimedSubtitle(List<long[]> times, List<Cue> cues) {
            TreeSet<Long> events = new TreeSet<>();
            for (long[] time : times) {
                events.add(time[0]);
                events.add(time[1]);
            }
            eventTimes = new long[events.size()];
            int index = 0;
            for (long event : events) {
                eventTimes[index++] = event;
                List<Cue> shown = new ArrayList<>();
                for (int i = 0; i < cues.size(); i++) {
                    if (times.get(i)[0] <= event && event < times.get(i)[1]) {
                        shown.add(cues.get(i));
                    }
                }
                spans.add(new FixedCuesSubtitle(shown));
            }
        }

        @Override
        public int getNextEventTimeIndex(long timeUs) {
            for (int i = 0; i < eventTimes.length; i++) {
                if (eventTimes[i] > timeUs) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public long getEventTime(int index) {
            return eventTimes[index];
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            int next = getNextEventTimeIndex(timeUs);
            int span = (next == -1 ? eventTimes.length : next) - 1;
            return span < 0 ? Collections.<Cue>emptyList() : spans.get(span).getCues(timeUs);
        }

        @Override
        public int getEventTimeCount() {
            return eventTimes.length;
        }
    }
}
