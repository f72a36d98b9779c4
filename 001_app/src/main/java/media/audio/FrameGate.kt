package media.audio

/**
 * Decides, frame by frame, whether a frame goes on to the output.
 */
interface FrameGate {
    fun shouldEmit(): Boolean
}
