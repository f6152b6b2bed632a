/*
 * Tests the mail-subscription flow against an in-process LocalServer on a free port, whose URL
 * reaches the app through the "server" system property. Each test starts a fresh server and resets
 * mailStatus, because MailSubscription keeps it as process-wide state that would otherwise carry
 * over between tests. Submitting stores the cleaned name and email, today's date and the server's
 * code in prefs. Syncing then follows the server's status, asking again about OK at most once a
 * day. A stopped server leaves every value as it was, and a failed submit is queued for a worker
 * to send again.
 */
package unnamed

import android.content.Context
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
class MailSubscriptionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls Prefs.of(context) again instead of holding one instance.
     */
    private val prefs get() = Prefs.of(context)
    private val data = File("stubs/server/data")
    /**
     * Port 0 takes a free port. It is a var so the retry test can start a new server on the same
     * port.
     */
    private var server = LocalServer(0, data)

    @Before
    fun start() {
        // Set before each test so that Prefs.server points at this run's port.
        System.setProperty("server", "http://127.0.0.1:${server.port()}")
        MailSubscription.mailStatus.value = MailStatus.NONE
    }

    @After
    fun stop() { server.stop(); System.clearProperty("server") }

    /**
     * Sends a bodiless request through the app's own HTTP client, as a confirmation link or an
     * unsubscribe would. The response is closed unread.
     */
    private fun call(method: String, path: String) = MailSubscription.httpClient.newCall(
        Request.Builder().url(Prefs.server + path).method(method, null).build()).execute().close()

    @Test
    fun submitStoresTheRegistration() {
        // The padded, mixed-case input shows the stored form: the name trimmed, and the email
        // trimmed and lower-cased.
        assertTrue(runBlocking { MailSubscription.submitMail(context, " Iva Petrova ", " Iva@Mail.BG ") })
        assertEquals(MailStatus.PENDING, MailSubscription.mailStatus.value)
        assertEquals("PENDING", prefs.getString("mail_status", null))
        assertEquals("Iva Petrova", prefs.getString("mail_name", null))
        assertEquals("iva@mail.bg", prefs.getString("mail_email", null))
        assertEquals(LocalDate.now().toString(), prefs.getString("mail_asked", null))
        assertTrue(prefs.getString("mail_check", "")!!.isNotEmpty())
    }

    @Test
    fun syncFollowsTheServer() = runBlocking {
        MailSubscription.submitMail(context, "Iva", "iva@mail.bg")
        val code = prefs.getString("mail_check", "")!!
        // Resetting first shows that the sync, not the submit, brings back PENDING.
        MailSubscription.mailStatus.value = MailStatus.NONE
        MailSubscription.syncMailStatus(context)
        assertEquals(MailStatus.PENDING, MailSubscription.mailStatus.value)
        call("GET", "/mail/$code/confirm")
        MailSubscription.syncMailStatus(context)
        assertEquals(MailStatus.OK, MailSubscription.mailStatus.value)
        assertEquals(MailSubscription.todayDate(), prefs.getString("mail_synced", null))
        // From here on the server answers "none" for this code.
        call("DELETE", "/mail/$code")
        // OK was synced today: not asked again until the next day.
        MailSubscription.syncMailStatus(context)
        assertEquals(MailStatus.OK, MailSubscription.mailStatus.value)
        // Backdating the sync date lets the next sync reach the server. It answers none, so the
        // code and email are cleared from prefs and memory.
        prefs.edit().putString("mail_synced", "2000-01-01").apply()
        MailSubscription.syncMailStatus(context)
        assertEquals(MailStatus.NONE, MailSubscription.mailStatus.value)
        assertEquals("", prefs.getString("mail_check", ""))
        assertEquals("", MailSubscription.mailEmail.value)
        assertFalse(prefs.contains("mail_email"))
    }

    @Test
    fun syncWithoutCodeOrAnswerChangesNothing() = runBlocking {
        // With no stored code the sync records no sync date.
        MailSubscription.syncMailStatus(context)
        assertFalse(prefs.contains("mail_synced"))
        prefs.edit().putString("mail_check", "abc").apply()
        MailSubscription.mailStatus.value = MailStatus.PENDING
        // With a code but no reachable server, the failed request leaves the code, the status and
        // the missing sync date as they were.
        server.stop()
        MailSubscription.syncMailStatus(context)
        assertFalse(prefs.contains("mail_synced"))
        assertEquals("abc", prefs.getString("mail_check", ""))
        assertEquals(MailStatus.PENDING, MailSubscription.mailStatus.value)
    }

    @Test
    fun failedSubmitIsSentAgainByTheWorker() {
        val port = server.port()
        server.stop()
        assertFalse(runBlocking { MailSubscription.submitMail(context, "Iva", "iva@mail.bg") })
        assertTrue(prefs.getBoolean("mail_queued", false))
        // Restarted on the old port, since Prefs.server still points there.
        server = LocalServer(port, data)
        // The worker retries after its back-off (10 s), registers, then syncs the status.
        val end = System.currentTimeMillis() + 40_000
        // Polls every 100 ms for up to 40 s, taking mail_synced as the sign that the worker has
        // registered and synced.
        while (!prefs.contains("mail_synced") && System.currentTimeMillis() < end) Thread.sleep(100)
        assertTrue(prefs.getString("mail_check", "")!!.isNotEmpty())
        assertFalse(prefs.contains("mail_queued"))
        assertEquals(MailStatus.PENDING, MailSubscription.mailStatus.value)
    }
}
