package concurrent.futures

import java.util.concurrent.Executor

/**
 * An [Executor] that runs the given `command` directly.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    /**
     * Runs on the calling thread; exceptions from command reach the caller.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
