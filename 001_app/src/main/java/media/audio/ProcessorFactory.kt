/*
 * Picks a FrameProcessor for an audio track from its source and target formats. When both formats
 * give a sample rate and channel count and either value differs, frames go through an
 * OboeAudioProcessor wrapped as a FrameProcessor. Otherwise a PassthroughProcessor copies them,
 * and that includes null formats and missing keys.
 */
package media.audio

import android.media.MediaFormat
import com.linkedin.android.litr.codec.Frame
import com.linkedin.android.litr.render.OboeAudioProcessor

/**
 * Creates a proper audio processor, based on input and output formats.
 */
class ProcessorFactory {
    fun create(sourceMediaFormat: MediaFormat?, targetMediaFormat: MediaFormat?): FrameProcessor =
            when {
                // Every key is checked before getInteger, which throws on an absent key. For
                // example, 44100 Hz stereo to 48000 Hz stereo takes this branch, while 48000 Hz
                // stereo to 48000 Hz stereo falls through to passthrough.
                sourceMediaFormat != null
                        && targetMediaFormat != null
                        && sourceMediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                        && targetMediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                        && sourceMediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)
                        && targetMediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)
                        && (sourceMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE) != targetMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        || sourceMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) != targetMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)) -> {
                    // Arguments go source channel count and sample rate first, then target channel
                    // count and sample rate.
                    OboeAudioProcessor(sourceMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                            sourceMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            targetMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                            targetMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)).let { resampler ->
                        object : FrameProcessor {
                            override fun process(sourceFrame: Frame, targetFrame: Frame) = resampler.processFrame(sourceFrame, targetFrame)
                            override fun flush() = resampler.release()
                        }
                    }
                }
                else -> PassthroughProcessor()
            }
}
