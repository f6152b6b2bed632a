package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// ── Mail subscription state (SharedPreferences-backed) ──

object MailSubscription {
    val httpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    // Compose state, so readers recompose when it changes.
    val mailStatus = mutableStateOf(MailStatus.NONE)
    /** Stored email, kept in sync for reactive UI. */
    val mailEmail = mutableStateOf("")

    /** Record today's date as the day the user was asked for mail. */
    fun markMailAsked(context: Context) {
        context.getSharedPreferences("diafilm", Context.MODE_PRIVATE).edit().putString("mail_asked", todayDate()).apply()
    }

    /** Today's date as yyyy-MM-dd. */
    fun todayDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January (0) becomes "01".
        return String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /** Background sync: re-check the stored mail code; skipped if the status is OK and was synced today. */
    suspend fun syncMailStatus(context: Context) {
        val code = context.getSharedPreferences("diafilm", Context.MODE_PRIVATE).getString("mail_check", "") ?: ""
        // No stored code means nothing was submitted, so there is nothing to check.
        if (code.isEmpty()) return
        // Already synced today — skip the check
        if (mailStatus.value == MailStatus.OK) {
            val today = todayDate()
            val lastSync = context.getSharedPreferences("diafilm", Context.MODE_PRIVATE).getString("mail_synced", "") ?: ""
            if (lastSync == today) return
        }
        // A null result leaves mail_synced unchanged, so the check runs again next time.
        val status = withContext(Dispatchers.IO) { checkMailStatus(code) } ?: return
        val ep = Prefs.of(context).edit()
        ep.putString("mail_synced", todayDate())
        ep.apply()
        if (status == MailStatus.NONE) {
            // Status NONE — clear the stored code
            Prefs.saveMailStatus(context, status)
            // With the code cleared, later syncs return at the empty-code check.
            Prefs.of(context).edit().putString("mail_check", "").apply()
            Prefs.resetMail(context)
            mailEmail.value = ""
            mailStatus.value = status
        } else {
            Prefs.saveMailStatus(context, status)
            mailStatus.value = status
        }
    }

    /** Save name and email and register them. Returns the registration result. */
    suspend fun submitMail(context: Context, clientName: String, userEmail: String): Boolean {
        val email = userEmail.trim().lowercase()
        // PENDING is stored before the network call, so it persists if the process dies
        // mid-request.
        Prefs.saveMailStatus(context, MailStatus.PENDING)
        Prefs.of(context).edit().putString("mail_email", email).apply()
        Prefs.of(context).edit().putString("mail_name", clientName.trim()).apply()
        markMailAsked(context)
        mailStatus.value = MailStatus.PENDING
        mailEmail.value = email
        // Trimmed name and lowercased email, matching what was stored above.
        val ok = withContext(Dispatchers.IO) { registerMail(clientName.trim(), email, context) }
        // On failure PENDING stays; the queued flag and scheduled worker handle the retry.
        if (!ok) {
            // Mark as queued for a retry
            context.getSharedPreferences("diafilm", Context.MODE_PRIVATE).edit().putBoolean("mail_queued", true).apply()
            // Also schedule a background retry
            EmailSyncWorker.schedule(context)
        }
        return ok
    }

    /** Register name and email with the server; its code is stored under mail_check. Never throws. */
    fun registerMail(name: String, email: String, context: Context): Boolean = try {
        val body = JSONObject().put("name", name).put("email", email).toString().toRequestBody(jsonMediaType)
        httpClient.newCall(Request.Builder().url("${Prefs.server}/mail").post(body).build()).execute().use { response ->
            val code = if (response.isSuccessful) JSONObject(response.body!!.string()).optString("code") else ""
            if (code.isNotEmpty()) Prefs.of(context).edit().putString("mail_check", code).remove("mail_queued").apply()
            code.isNotEmpty()
        }
    } catch (e: Exception) {
        false
    }

    /** The server's status for a registration code; null when it can't be had. */
    fun checkMailStatus(code: String): MailStatus? = try {
        httpClient.newCall(Request.Builder().url("${Prefs.server}/mail/$code").build()).execute().use { response ->
            if (response.isSuccessful) MailStatus.valueOf(JSONObject(response.body!!.string()).getString("status").uppercase()) else null
        }
    } catch (e: Exception) {
        null
    }
}
