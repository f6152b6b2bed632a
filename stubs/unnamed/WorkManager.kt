// Stand-in for WorkManager (androidx.work is not served): a worker base, a one-time request and a
// manager that runs enqueued unique work in the background, again after a back-off (doubling up
// to five hours) while the worker answers retry (RetryMarker). No constraints, no persistence.
package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CoroutineWorker(val applicationContext: Context) {
    abstract suspend fun doWork(): RetryBase
}

enum class ExistingWorkPolicy { KEEP }

enum class BackoffPolicy { EXPONENTIAL }

class OneTimeWorkRequest(val workerClass: Class<out CoroutineWorker>, val backoffMillis: Long) {
    class Builder(private val workerClass: Class<out CoroutineWorker>) {
        private var backoffMillis = 30_000L

        fun setBackoffCriteria(policy: BackoffPolicy, delay: Long, unit: TimeUnit) = apply { backoffMillis = unit.toMillis(delay) }

        fun build() = OneTimeWorkRequest(workerClass, backoffMillis)
    }
}

class WorkManager private constructor(private val context: Context) {
    /** KEEP: while work of that name is pending, a new request under it is dropped. */
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        synchronized(pending) { if (!pending.add(name)) return }
        val worker = request.workerClass.getConstructor(Context::class.java).newInstance(context)
        scope.launch {
            try {
                var backoff = request.backoffMillis
                // A worker that throws has failed: it is not run again.
                while (runCatching { worker.doWork() }.getOrNull() is RetryMarker) {
                    delay(backoff)
                    backoff = minOf(backoff * 2, 5 * 3_600_000L)
                }
            } finally {
                synchronized(pending) { pending.remove(name) }
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val pending = HashSet<String>()

        fun getInstance(context: Context) = WorkManager(context.applicationContext)
    }
}
