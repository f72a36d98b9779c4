package media.audio

/**
 * Takes frames coming at input FPS and lets through specified amount of frames to make output FPS.
 *
 * @param inputFps rate at which processor gets frames
 * @param outputFps rate at which transformer should get frames
 */
class FrameRateGate(inputFps: Int, outputFps: Int) : FrameGate {

    private val inputPeriod = 1.0 / inputFps
    private val outputPeriod = 1.0 / outputFps

    private var accumulator = 0.0
    private var frameCount = 0

    override fun shouldEmit(): Boolean {
        accumulator += inputPeriod
        // the first frame always passes without consuming an output period
        if (frameCount++ == 0) {
            return true
        }
        // With inputFps 30 and outputFps 15, frames 1, 3, 5… pass; frame 2 ties exactly and strict
        // > holds it back.
        val emitThis = accumulator > outputPeriod
        if (emitThis) {
            // Subtracting keeps leftover time, so uneven rate ratios average out rather than
            // drift.
            accumulator -= outputPeriod
        }
        return emitThis
    }
}
