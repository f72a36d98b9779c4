/*
 * Checks on Robolectric how ProcessorFactory picks an audio processor from an input and an output
 * format. Identical formats yield PassthroughProcessor, which copies samples, size and timestamp
 * into the target frame. A different rate and channel count yield a processor that downmixes and
 * downsamples 16-bit PCM. The last test checks that FrameRateGate passes about half of 60 calls
 * when going from 30 to 15.
 */
package media.audio

import android.media.MediaCodec
import android.media.MediaFormat
import com.linkedin.android.litr.codec.Frame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ProcessorFactoryTest {

    /**
     * Packs 16-bit samples in native byte order, two bytes each, and flips the buffer so reading
     * starts at 0; the info gives offset 0, the byte size and a 1000 µs timestamp.
     */
    private fun pcmFrame(vararg samples: Short) = Frame(
        ByteBuffer.allocate(samples.size * 2).order(ByteOrder.nativeOrder()).apply {
            samples.forEach { putShort(it) }
            flip()
        },
        MediaCodec.BufferInfo().apply { set(0, samples.size * 2, 1000L, 0) },
    )

    /**
     * An output frame with 64 bytes of room and empty buffer info, for the processor to fill.
     */
    private fun emptyFrame() = Frame(ByteBuffer.allocate(64).order(ByteOrder.nativeOrder()), MediaCodec.BufferInfo())

    @Test
    fun sameFormatPassesFramesThroughUnchanged() {
        val format = MediaFormat.createAudioFormat("audio/raw", 44100, 2)
        val processor = ProcessorFactory().create(format, format)
        assertTrue(processor is PassthroughProcessor)

        val target = emptyFrame()
        processor.process(pcmFrame(1, 2, 3, 4), target)
        assertEquals(8, target.bufferInfo.size)
        assertEquals(1000L, target.bufferInfo.presentationTimeUs)
        // Reads by absolute index, two bytes per sample, so the result does not depend on where
        // the processor left the buffer position.
        assertEquals(listOf<Short>(1, 2, 3, 4), List(4) { target.buffer!!.getShort(it * 2) })
    }

    @Test
    fun otherRateAndChannelsAreResampled() {
        val processor = ProcessorFactory().create(
            MediaFormat.createAudioFormat("audio/raw", 48000, 2),
            MediaFormat.createAudioFormat("audio/raw", 24000, 1),
        )
        val target = emptyFrame()
        // four stereo frames at 48 kHz become two mono frames at 24 kHz, each the mean of its channels
        processor.process(pcmFrame(100, 300, 0, 0, 1000, 3000, 0, 0), target)
        val out = target.buffer!!
        assertEquals(4, target.bufferInfo.size)
        // The first stereo frame (100, 300) averages to 200 and the third (1000, 3000) to 2000,
        // while the second and fourth frames do not appear; two mono shorts take 4 bytes.
        assertEquals(listOf<Short>(200, 2000), listOf(out.getShort(0), out.getShort(2)))
    }

    @Test
    fun frameRateGateHalvesThirtyToFifteen() {
        val gate = FrameRateGate(30, 15)
        val emitted = (0 until 60).count { gate.shouldEmit() }
        // The assertion accepts 30 or 31 emissions out of 60 calls.
        assertTrue("emitted $emitted", emitted in 30..31)
    }
}
