package media.audio

import com.linkedin.android.litr.codec.Frame as BaseMainContainerBinding

/**
 * Interface for the audio processing.
 */
interface FrameProcessor {
    /**
     * Fills targetFrame's buffer and bufferInfo from sourceFrame.
     */
    fun process(sourceFrame: BaseMainContainerBinding, targetFrame: BaseMainContainerBinding)
    fun flush()
}
