package unnamed

import android.util.Log

// Stand-ins for WorkManager's logger (gr0: a = debug, g = warning, to android.util.Log), its
// database-path constants (d62: log tag, SQLite's side-file suffixes) and Kotlin's map capacity (lt0.G).

object gr0 {
    fun d() = this

    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object d62 {
    const val a = "WorkDatabasePath"
    val b = arrayOf("-journal", "-shm", "-wal")
}

object lt0 {
    fun G(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f).toInt() + 1
}
