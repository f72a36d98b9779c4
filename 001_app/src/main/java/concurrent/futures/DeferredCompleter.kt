/*
 * Runnable that hands a future's outcome to a suspended continuation: a value resumes it,
 * cancellation cancels it, and other failures resume it exceptionally.
 */
package concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class DeferredCompleter(
    private val deferred: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>,
) : Runnable {
    override fun run() {
        try {
            deferred.resume(future.get())
        } catch (e: Throwable) {
            // The ExecutionException thrown by get wraps the real failure, so its cause is used
            // when present.
            val exception = e.cause ?: e
            if (e is CancellationException) {
                deferred.cancel(exception)
            } else {
                deferred.resumeWithException(exception)
            }
        }
    }
}
