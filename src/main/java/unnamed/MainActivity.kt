package unnamed

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The launcher: on create it checks the mail subscription and syncs the articles, off the main thread. */
class MainActivity : Activity() {
    /** The background work started on create. */
    var work: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = applicationContext
        work = CoroutineScope(Dispatchers.IO).launch {
            MailSubscription.syncMailStatus(context)
            syncArticles(context, System.currentTimeMillis() + SYNC_WINDOW_MS)
        }
    }

    companion object {
        /** How long one sync may run before it stops. */
        const val SYNC_WINDOW_MS = 60_000L
    }
}
