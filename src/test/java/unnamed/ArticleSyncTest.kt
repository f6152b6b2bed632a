/*
 * Runs a whole article sync against a local HTTP server. The server's address reaches the sync
 * code through the "server" system property. The server and the property are created with each
 * test instance and removed in stop. The single test depends on its call order: first an online
 * sync, then an offline sync with the server stopped, then a sync with a deadline of zero.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
class ArticleSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the OS choose a free port. The property is set while the field initializes,
     * before any test body runs.
     */
    private val server = LocalServer(0, File("stubs/server/data")).also { System.setProperty("server", "http://127.0.0.1:${it.port()}") }

    @After fun stop() { server.stop(); System.clearProperty("server") }

    @Test fun syncsForOfflineThenWorksFromDiskAndStopsAtDeadline() = runBlocking {
        assertTrue(syncArticles(context, Long.MAX_VALUE))
        // Two articles (the manual one is skipped) and four distinct images, all downloaded.
        assertEquals(SyncState(2, 2, SyncStage.Done, 4, 4), SyncController.current())
        assertNotNull(ArticleStore.findArticle(context, "reki"))
        assertNull(ArticleStore.findArticle(context, "ot-redaktsiyata"))
        assertEquals(4, ImageCache.getImageDir(context).list()!!.size)
        assertTrue(ImageCache.isCached(context, "/img/delta.png"))

        // Server down and the sweep due: the saved list and articles carry the sync, the sweep stays due.
        server.stop()
        Prefs.of(context).edit().remove("sweep").commit()
        // This sync gets no network at all and still returns true. It relies only on what the
        // first sync saved.
        assertTrue(syncArticles(context, Long.MAX_VALUE))
        assertEquals(SyncStage.Done, SyncController.current().stage)
        assertFalse(Prefs.of(context).contains("sweep"))

        // A deadline of 0 has already passed. The sync returns false, reports Stopped and leaves
        // running cleared.
        assertFalse(syncArticles(context, 0))
        assertEquals(SyncStage.Stopped, SyncController.current().stage)
        assertFalse(SyncController.running)
    }
}
