/*
 * Checks that FixedCuesSubtitle returns the same cue list at any time, reports one event time and
 * no next event, and that TextSubtitleDecoder takes a WebVTT cue's text from the lines after its
 * timing line.
 */
package media.subtitle

import com.google.android.exoplayer2.text.Cue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FixedCuesSubtitleTest {

    @Test
    fun givesItsCuesAtAnyTime() {
        val cues = listOf(Cue("Hello"))
        val subtitle = FixedCuesSubtitle(cues)
        assertSame(cues, subtitle.getCues(0L))
        assertSame(cues, subtitle.getCues(90_000_000L))
        assertEquals(1, subtitle.eventTimeCount)
        assertEquals(-1, subtitle.getNextEventTimeIndex(0L))
    }

    @Test
    fun aWebVttCuesTextIsTheLinesAfterItsTimingLine() {
        val subtitle = TextSubtitleDecoder.decode("WEBVTT\n\nintro\n00:00:04.000 --> 00:00:06.000\nWelcome to class\n\n" +
            "00:00:06.000 --> 00:00:08.000\n2024\n")
        // Times are in microseconds: 4,000,000 is 4 s, inside the first cue, and 6,000,000 is 6 s,
        // where the second starts. single() also requires that the first cue is not active at its
        // own end time.
        assertEquals(listOf("Welcome to class", "2024"), listOf(4_000_000L, 6_000_000L).map { subtitle.getCues(it).single().text.toString() })
    }
}
