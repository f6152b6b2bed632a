package unnamed

import android.content.Context
import android.content.SharedPreferences

// The app's settings: its preferences file, the stored mail registration and the server it talks to.
object Prefs {
    /** The server for articles, images and mail: the system property "server", else the media host. */
    val server: String get() = System.getProperty("server", "https://media.example")

    fun of(context: Context): SharedPreferences = context.getSharedPreferences("diafilm", Context.MODE_PRIVATE)

    fun saveMailStatus(context: Context, status: MailStatus) {
        of(context).edit().putString("mail_status", status.name).apply()
    }

    /** Forgets the registration; mail_asked stays. */
    fun resetMail(context: Context) {
        of(context).edit().remove("mail_email").remove("mail_name").remove("mail_check").remove("mail_queued").remove("mail_status").apply()
    }
}
