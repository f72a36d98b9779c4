package r3

import com.google.android.exoplayer2.text.Cue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SingleCueSubtitleTest {

    @Test
    fun givesItsCuesAtAnyTime() {
        val cues = listOf(Cue("Hello"))
        val subtitle = c_2(cues)
        assertSame(cues, subtitle.getCues(0L))
        assertSame(cues, subtitle.getCues(90_000_000L))
        assertEquals(1, subtitle.eventTimeCount)
        assertEquals(-1, subtitle.getNextEventTimeIndex(0L))
    }
}
