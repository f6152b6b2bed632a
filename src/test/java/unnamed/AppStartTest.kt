/*
 * Runs the launcher activity under Robolectric against a server and waits for its background work.
 * It then checks the saved articles, the cached images and the final sync stage, printing each.
 * Without a server property it starts LocalServer on the sample data and points the property at
 * it, and the finally block undoes only what the test set up.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/**
 * Starts the app as the launcher does and prints what it did. The README's start command points the
 * system property "server" at a running stubs/server; without it the sample data is served in-process.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test fun startSyncsEveryArticleAndImage() {
        // Port 0 is requested, and the port actually bound is read back to build the URL.
        val local = if (System.getProperty("server") == null) LocalServer(0, File("stubs/server/data")) else null
        local?.let { System.setProperty("server", "http://127.0.0.1:${it.port()}") }
        var stage: SyncStage? = null
        // The observer fires on every snapshot write, so it prints only when the stage changes,
        // not on each count update.
        val observer = Snapshot.registerGlobalWriteObserver {
            val now = SyncController.current()
            if (now.stage != stage) {
                stage = now.stage
                println("sync: ${now.stage}, texts ${now.textsDone}/${now.textsTotal}, images ${now.count}/${now.imagesTotal}")
            }
        }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Joining the activity's job makes the checks wait for both the mail check and the
            // sync.
            runBlocking { activity.work!!.join() }
            val articles = ArticleJson.parseArticleList(ArticleStore.file(activity, "articles.json").readText())
            for (article in articles.filter { it.source != "ръчна" }) {
                assertNotNull(article.slug, runBlocking { ArticleStore.findArticle(activity, article.slug) })
                println("article saved: ${article.slug}")
            }
            val images = ImageCache.getImageDir(activity).list()!!.sorted()
            images.forEach { println("image cached: $it") }
            println("mail status: ${MailSubscription.mailStatus.value}")
            assertEquals(SyncStage.Done, SyncController.current().stage)
            assertEquals(SyncController.current().imagesTotal, images.size)
            assertTrue(images.isNotEmpty())
        } finally {
            observer.dispose()
            local?.stop()
            if (local != null) System.clearProperty("server")
        }
    }
}
