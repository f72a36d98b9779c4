/*
 * Checks that JobListenableFuture follows the Job it wraps. A value set before the Job completes
 * is delivered, and an exceptional completion comes out as that same exception. Cancelling the Job
 * cancels the future, and so does cancelling a coroutine that is awaiting it.
 */
package concurrent.futures

import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JobListenableFutureTest {
    /**
     * Turns the future into a suspending call: the listener runs on the completing thread through
     * DirectExecutor, and CancelFutureHandler is tied to the continuation's cancellation.
     */
    private suspend fun JobListenableFuture<Any?>.await(): Any? = suspendCancellableCoroutine { continuation ->
        addListener(DeferredCompleter(continuation, this), DirectExecutor.INSTANCE)
        continuation.invokeOnCancellation(CancelFutureHandler(this))
    }

    @Test
    fun jobCompletesFailsOrCancelsTheFuture() = runBlocking {
        val done = Job()
        val result = JobListenableFuture<Any?>(done)
        result.set(5)
        done.complete()
        assertEquals(5, result.await())

        val failed = Job()
        val failure = JobListenableFuture<Any?>(failed)
        failed.completeExceptionally(IOException("lost"))
        try { failure.await(); fail() } catch (e: IOException) { assertEquals("lost", e.message) }

        val cancelled = Job()
        val cancellation = JobListenableFuture<Any?>(cancelled)
        cancelled.cancel()
        assertTrue(cancellation.isCancelled)

        val pending = JobListenableFuture<Any?>(Job())
        // UNDISPATCHED runs the coroutine into await before launch returns, so the cancel reaches
        // a continuation whose cancellation handler is already registered.
        launch(start = CoroutineStart.UNDISPATCHED) { pending.await() }.cancel()
        assertTrue(pending.isCancelled)
    }
}
