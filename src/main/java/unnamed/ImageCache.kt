package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableIntStateOf
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// ── Image cache ──
// Images are kept in context.noBackupFilesDir/img.

object ImageCache {

    /**
     * Call timeout caps a whole download, including redirects and the body read.
     */
    val httpClient = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).callTimeout(90, TimeUnit.SECONDS).build()
    val memoryCache = androidx.collection.LruCache<String, ImageBitmapWrapper>(24)
    @JvmField val launchCount = mutableIntStateOf(0)

    fun getImageDir(context: Context): File {
        val dir = File(context.noBackupFilesDir, "img")
        // Legacy files move only when the new directory is first created; later calls skip this.
        if (!dir.isDirectory) {
            dir.mkdirs()
            // Migrate from legacy cacheDir/img/ location
            val legacy = File(context.cacheDir, "img")
            if (legacy.isDirectory) {
                legacy.listFiles()?.forEach { it.renameTo(File(dir, it.name)) }
                legacy.deleteRecursively()
            }
        }
        return dir
    }

    /** Download a single file atomically (write to .part, then rename). Returns true if the rename succeeded. */
    fun downloadFile(file: File, url: String): Boolean {
        // The nanoTime suffix keeps concurrent downloads of one file from sharing a partial file.
        val tmp = File(file.parentFile, "${file.name}.${System.nanoTime()}.part")
        return try {
            // Relative paths get the media host prepended; anything starting with "http" is used
            // as is.
            val fullUrl = if (url.startsWith("http")) url else "${Prefs.server}$url"
            val req = Request.Builder().url(fullUrl).build()
            httpClient.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) return false
                val body = resp.body ?: return false
                tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            tmp.renameTo(file)
        } catch (_: Exception) {
            false
        } finally {
            // After a successful rename the partial file is gone, so this only removes leftovers
            // from failures.
            tmp.delete()
        }
    }

    /** Download the given images into the cache directory on the IO dispatcher, then count the refresh */
    suspend fun refreshImages(context: Context, refs: ArrayList<String>) {
        withContext(Dispatchers.IO) {
            val dir = getImageDir(context)
            // A set, so repeated refs collapse to one filename.
            val referenced = HashSet<String>()
            for (ref in refs) {
                val filename = ImageNames.forUrl(ref)

                referenced.add(filename)
                val file = File(dir, filename)
                if (file.isFile) continue
                // A non-file entry under this name is removed but not downloaded until the next
                // refresh.
                if (file.exists()) { file.delete(); continue }
                // Failed downloads are ignored here and retried on the next refresh.
                downloadFile(file, ref)
            }
            // Prune cached images that are not in refs
            dir.list()?.toList()?.filter { name ->
                name !in referenced && ImageNames.pattern.matches(name)
            }?.forEach { name ->
                File(dir, name).delete()
            }
        }
        // Counted even when downloads failed, so observers react to every finished refresh.
        launchCount.intValue = launchCount.intValue + 1
    }

    /** Decodes the cached image, downloading it first when missing, sampled down by powers of two while at least size wide; null on failure. */
    fun loadBitmap(url: String, context: Context, size: Int): ImageBitmapWrapper? {
        val file = File(getImageDir(context), ImageNames.forUrl(url))
        if (!file.isFile && !downloadFile(file, url)) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (size > 0 && bounds.outWidth / (sample * 2) >= size) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
        if (bitmap == null) { file.delete(); return null }
        return ImageBitmapWrapper(bitmap).also { memoryCache.put(url, it) }
    }

    fun isCached(context: Context, url: String): Boolean {
        return File(getImageDir(context), ImageNames.forUrl(url)).isFile
    }

    /** Delete any cached images whose filenames no longer appear in the given URLs */
    fun pruneCache(context: Context, referencedUrls: List<String>) {
        val dir = getImageDir(context)
        val cachedFiles = dir.list()?.toList() ?: return
        val referenced = HashSet<String>()
        for (url in referencedUrls) {
            val filename = ImageNames.forUrl(url)

            referenced.add(filename)
        }
        // Files not matching the image name pattern stay untouched.
        for (name in cachedFiles) {
            // Only prune names that match the cached image filename pattern.
            if (name !in referenced && ImageNames.pattern.matches(name)) {
                File(dir, name).delete()
            }
        }
    }
}
