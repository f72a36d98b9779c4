/*
 * Exposes a coroutine Job as a ListenableFuture backed by a SettableFuture, which every read,
 * listener and cancel call delegates to, while set supplies the value. The job's completion is
 * mirrored into that future, so set must run before the job finishes normally.
 */
package concurrent.futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

internal class JobListenableFuture<R>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> {

    init {
        job.invokeOnCompletion { e ->
            if (e == null) {
                // Normal completion without an earlier set fails this check with
                // IllegalArgumentException.
                require(underlying.isDone)
            } else if (e is CancellationException) {
                underlying.cancel(true)
            } else {
                // Failures store their cause when one exists, and otherwise the exception itself.
                underlying.setException(e.cause ?: e)
            }
        }
    }

    override fun addListener(runnable: Runnable, executor: Executor) {
        underlying.addListener(runnable, executor)
    }

    fun set(result: R) {
        underlying.set(result)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return underlying.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return underlying.get(timeout, unit)
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }
}
