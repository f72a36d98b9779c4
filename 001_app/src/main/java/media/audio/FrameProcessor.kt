package media.audio

import com.linkedin.android.litr.codec.Frame

/**
 * Interface for the audio processing.
 */
interface FrameProcessor {
    /**
     * Fills targetFrame's buffer and bufferInfo from sourceFrame.
     */
    fun process(sourceFrame: Frame, targetFrame: Frame)
    fun flush()
}
