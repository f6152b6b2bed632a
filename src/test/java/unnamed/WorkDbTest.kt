/*
 * Tests migrateWorkDatabase, which moves the work database file and its -wal companion from the
 * database folder to the no-backup folder, logging under tag d62.a. With nothing to move it logs
 * nothing. With both files present it moves each one and logs three debug lines. A second test
 * checks that getChangesCount reports the rows changed by the last statement, also after a
 * statement run through awaitResult on a PooledConnection.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WorkDbTest {
    @Test fun movesDatabaseAndTwinsToNoBackup() {
        val context = RuntimeEnvironment.getApplication()
        // No database exists yet, so nothing is moved or logged.
        migrateWorkDatabase(context)
        assertTrue(ShadowLog.getLogsForTag(d62.a).isEmpty())
        val database = context.getDatabasePath("androidx.work.workdb").apply { parentFile!!.mkdirs(); writeText("db") }
        File(database.path + "-wal").writeText("wal")
        migrateWorkDatabase(context)
        val target = File(context.noBackupFilesDir, "androidx.work.workdb")
        assertEquals("db", target.readText())
        assertEquals("wal", File(target.path + "-wal").readText())
        assertFalse(database.exists() || File(database.path + "-wal").exists())
        assertEquals(3, ShadowLog.getLogsForTag(d62.a).count { it.type == android.util.Log.DEBUG })
    }

    @Test fun countsChangedRows() = SQLiteDatabase.create(null).use { db ->
        db.execSQL("CREATE TABLE t (v INTEGER)")
        for (v in listOf(1, 1, 2)) db.execSQL("INSERT INTO t VALUES (?)", arrayOf(v))
        // Two rows hold 1, so the update changes 2.
        db.execSQL("UPDATE t SET v = 3 WHERE v = 1")
        assertEquals(2, getChangesCount(SQLiteConnection(db)))
        // With no WHERE clause the update touches all 3 rows, and awaitResult returns Unit at once
        // with the empty continuation.
        assertEquals(Unit, TextHelpers.awaitResult(PooledConnection(SQLiteConnection(db)), "UPDATE t SET v = 4", Continuation<Any?>(EmptyCoroutineContext) {}))
        assertEquals(3, getChangesCount(SQLiteConnection(db)))
    }
}
