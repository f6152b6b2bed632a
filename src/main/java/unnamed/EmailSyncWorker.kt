/*
 * schedule enqueues a single WorkManager job under a unique name. doWork then resends the
 * registration that prefs mark as queued, and after that refreshes the mail status.
 */
package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit

/** Sends a queued mail registration again (retry while it fails), then refreshes the status. */
class EmailSyncWorker(context: Context) : CoroutineWorker(context) {
    override suspend fun doWork(): RetryBase {
        val prefs = Prefs.of(applicationContext)
        if (prefs.getBoolean("mail_queued", false)) {
            val name = prefs.getString("mail_name", "") ?: ""
            val email = prefs.getString("mail_email", "") ?: ""
            // A failed resend returns retry before the status sync runs, so the status is
            // refreshed only after a successful resend or when nothing is queued.
            if (!MailSubscription.registerMail(name, email, applicationContext)) return RetryBase.retry()
        }
        MailSubscription.syncMailStatus(applicationContext)
        return RetryBase.success()
    }

    companion object {
        fun schedule(context: Context) {
            val request = OneTimeWorkRequest.Builder(EmailSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS).build()
            // KEEP leaves an already pending or running email_sync job in place, so repeated
            // schedule calls don't stack. Retries back off exponentially from 10 seconds.
            WorkManager.getInstance(context).enqueueUniqueWork("email_sync", ExistingWorkPolicy.KEEP, request)
        }
    }
}
