package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation

// Stand-ins for androidx.sqlite's connection (SQLiteConnection) and statement, and for Room's pooled
// connection (PooledConnection), over an Android SQLiteDatabase.

class SQLiteConnection(private val database: SQLiteDatabase) {
    fun prepare(sql: String) = Statement(database.rawQuery(sql, null))

    class Statement(private val cursor: Cursor) : AutoCloseable {
        fun step(): Boolean = cursor.moveToNext()

        fun getLong(column: Int): Long = cursor.getLong(column)

        override fun close() = cursor.close()
    }
}

class PooledConnection(private val connection: SQLiteConnection) {
    @Suppress("UNCHECKED_CAST")
    fun usePrepared(sql: String, block: Any, frame: Continuation<*>): Any? = connection.prepare(sql).use { (block as (SQLiteConnection.Statement) -> Any?)(it) }
}
