/*
 * Copies each source frame's bytes and buffer metadata into the target frame unchanged; flush does
 * nothing because no state is kept between frames.
 */
package media.audio

import java.nio.Buffer
import com.linkedin.android.litr.codec.Frame

/**
 * This class is a passthrough processor for the tracks that do not require processing.
 */
class PassthroughProcessor : FrameProcessor {
    override fun process(sourceFrame: Frame, targetFrame: Frame) {
        val sourceBuffer = sourceFrame.buffer
        val targetBuffer = targetFrame.buffer
        if (sourceBuffer != null && targetBuffer != null) {
            // Copies the source's remaining bytes into the target and advances both positions; the
            // flip after it makes the target readable from zero up to the bytes written.
            targetBuffer.put(sourceBuffer)
            (targetFrame.buffer as Buffer).flip()
            targetFrame.bufferInfo.apply {
                offset = 0
                size = sourceFrame.bufferInfo.size
                presentationTimeUs = sourceFrame.bufferInfo.presentationTimeUs
                flags = sourceFrame.bufferInfo.flags
            }
        } else {
            throw IllegalArgumentException("Source or target frame doesn't have a buffer, cannot process it!")
        }
    }

    override fun flush() {
    }
}
