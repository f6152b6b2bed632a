/*
 * Exercises ImageCache and imageLoad against the local stub server. The server is reached through
 * the "server" system property, which is set when the test instance is built and cleared after
 * each test. The tests cover moving an old image folder from cacheDir into the directory
 * getImageDir returns, and refreshImages downloading, pruning and bumping launchCount. They also
 * cover imageLoad choosing between the memory cache, disk, network and null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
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
class ImageCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = LocalServer(0, File("stubs/server/data")).also { System.setProperty("server", "http://127.0.0.1:${it.port()}") }

    @After fun stop() { server.stop(); System.clearProperty("server") }

    @Test fun movesLegacyImagesIntoNoBackupDir() {
        val legacy = File(context.cacheDir, "img").apply { mkdirs() }
        File(legacy, "a.img").writeText("x")
        // Calling getImageDir moves the file out of cacheDir/img and deletes that folder.
        assertTrue(File(ImageCache.getImageDir(context), "a.img").isFile)
        assertFalse(legacy.exists())
    }

    @Test fun refreshDownloadsPrunesAndCounts() = runBlocking {
        val dir = ImageCache.getImageDir(context)
        // The stale file uses the name ImageNames gives a URL that is not in the refresh list. The
        // second file carries a ".1.part" suffix.
        val stale = File(dir, ImageNames.forUrl("/img/gone.png")).apply { writeText("x") }
        val part = File(dir, ImageNames.forUrl("/img/sky.png") + ".1.part").apply { writeText("x") }
        val launches = ImageCache.launchCount.intValue
        // The refresh list holds one URL the server has and one it lacks.
        ImageCache.refreshImages(context, arrayListOf("/img/sky.png", "/img/missing.png"))
        // Each refreshImages call raises launchCount by exactly one.
        assertEquals(launches + 1, ImageCache.launchCount.intValue)
        assertTrue(ImageCache.isCached(context, "/img/sky.png"))
        assertFalse(ImageCache.isCached(context, "/img/missing.png"))
        // Refreshing deletes cached images whose URLs are not in the list.
        assertFalse(stale.exists())
        // Pruning with an empty list deletes every image-named file that is left.
        ImageCache.pruneCache(context, listOf())
        // Only the partial file is left: failed downloads leave nothing and pruning spares non-image names.
        assertArrayEquals(arrayOf(part.name), dir.list())
    }

    @Test fun imageLoadUsesMemoryCacheElseLoadsSampled() = runBlocking {
        // Clearing the memory cache forces the first load to fetch the image.
        ImageCache.memoryCache.evictAll()
        val state = mutableStateOf<ImageBitmapWrapper?>(null)
        imageLoad("/img/moon.png", context, 8, state)
        val loaded = state.value!!
        // The requested size of 8 makes the loaded bitmap 8 wide.
        assertEquals(8, loaded.bitmap.width)
        server.stop()
        ImageCache.getImageDir(context).deleteRecursively()
        // With no server and no disk files, the second load still returns the same wrapper, taken
        // from the memory cache.
        imageLoad("/img/moon.png", context, 8, state)
        assertSame(loaded, state.value)
        imageLoad("/img/sky.png", context, 8, state)
        // sky.png is not in memory, on disk or on any server, so the state is set to null.
        assertNull(state.value)
        state.value = loaded
        // A null URL clears any bitmap already held in the state.
        imageLoad(null, context, 8, state)
        assertNull(state.value)
    }
}
