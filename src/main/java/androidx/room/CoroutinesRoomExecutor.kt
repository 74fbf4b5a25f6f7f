/*
 * Runs a Room query callable either inline or on a database dispatcher and hands its result back
 * to the suspended caller. Both entry points first check for an open database with an active
 * transaction; otherwise they use the transaction dispatcher carried in the coroutine context,
 * falling back to the query dispatcher.
 */
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object CoroutinesRoomExecutor {
    @JvmStatic
    public suspend fun <R : Any> execute(db: RoomDatabase, callable: Callable<R>): R {
        // When a transaction is already active, the callable is invoked directly on the current
        // thread instead of switching dispatchers.
        if (db.isOpen && db.inTransaction()) {
            return callable.call()
        }
        // A TransactionElement in the caller's context takes priority, so queries inside a
        // suspending transaction reuse that transaction's dispatcher.
        val context =
            coroutineContext[TransactionElement]?.transactionDispatcher
                ?: db.queryDispatcher
        return withContext(context) { callable.call() }
    }

    @JvmStatic
    suspend fun <R : Any> executeCancellable(
        db: RoomDatabase,
        signal: CancellationSignal,
        callable: Callable<R>
    ): R {
        return if (db.isOpen && db.inTransaction()) {
            callable.call()
        } else {
            val context =
                coroutineContext[TransactionElement]?.transactionDispatcher
                    ?: db.queryDispatcher
            suspendCancellableCoroutine { cancellableContinuation ->
                val executeJob = GlobalScope.launch(context) {
                    try {
                        cancellableContinuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        cancellableContinuation.resumeWithException(exception)
                    }
                }
                // Cancelling the caller also cancels the running query and its job
                cancellableContinuation.invokeOnCancellation {
                    signal.cancel()
                    executeJob.cancel()
                }
            }
        }
    }
}
