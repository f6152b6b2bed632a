package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation

// Stand-ins for androidx.sqlite's connection (kg1, M = prepare) and statement (D = step), and for
// Room's pooled connection (m81, d = usePrepared), over an Android SQLiteDatabase.

class kg1(private val database: SQLiteDatabase) {
    fun M(sql: String) = Statement(database.rawQuery(sql, null))

    class Statement(private val cursor: Cursor) : AutoCloseable {
        fun D(): Boolean = cursor.moveToNext()

        fun getLong(column: Int): Long = cursor.getLong(column)

        override fun close() = cursor.close()
    }
}

class m81(private val connection: kg1) {
    @Suppress("UNCHECKED_CAST")
    fun d(sql: String, block: Any, frame: Continuation<*>): Any? = connection.M(sql).use { (block as (kg1.Statement) -> Any?)(it) }
}
