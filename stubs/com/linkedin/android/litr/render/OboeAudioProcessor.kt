// Stand-in for LiTr's native (Oboe) audio resampler, which is not served here: a plain Kotlin
// resampler and channel mixer for 16-bit PCM frames in the platform's byte order, with linear
// interpolation between neighbouring samples. Only the members the app uses.
package com.linkedin.android.litr.render

import com.linkedin.android.litr.codec.Frame
import java.nio.ByteOrder
import kotlin.math.roundToInt

class OboeAudioProcessor(
    private val sourceChannelCount: Int,
    private val sourceSampleRate: Int,
    private val targetChannelCount: Int,
    private val targetSampleRate: Int,
) {
    fun processFrame(sourceFrame: Frame, targetFrame: Frame) {
        val source = requireNotNull(sourceFrame.buffer) { "Source frame has no buffer" }.order(ByteOrder.nativeOrder())
        val target = requireNotNull(targetFrame.buffer) { "Target frame has no buffer" }.order(ByteOrder.nativeOrder())
        val start = source.position()
        val sourceFrames = source.remaining() / (2 * sourceChannelCount)
        val targetFrames = (sourceFrames.toLong() * targetSampleRate / sourceSampleRate).toInt()
        fun read(frame: Int, channel: Int): Double =
            source.getShort(start + 2 * (frame * sourceChannelCount + channel)).toDouble()
        // Mono takes the mean of all source channels; otherwise target channel c takes source channel c (cycled).
        fun sample(frame: Int, channel: Int): Double =
            if (targetChannelCount == 1) (0 until sourceChannelCount).sumOf { read(frame, it) } / sourceChannelCount
            else read(frame, channel % sourceChannelCount)
        target.clear()
        for (i in 0 until targetFrames) {
            val position = i.toDouble() * sourceSampleRate / targetSampleRate
            val first = position.toInt()
            val next = minOf(first + 1, sourceFrames - 1)
            val fraction = position - first
            for (channel in 0 until targetChannelCount) {
                val value = sample(first, channel) * (1 - fraction) + sample(next, channel) * fraction
                target.putShort(value.roundToInt().toShort())
            }
        }
        target.flip()
        source.position(source.limit())
        targetFrame.bufferInfo.set(0, target.limit(), sourceFrame.bufferInfo.presentationTimeUs, sourceFrame.bufferInfo.flags)
    }

    /** Nothing native is held by this stand-in. */
    fun release() {
    }
}
