package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

// Articles fetched from the server and saved under filesDir for offline reading.

class ArticleList(val items: List<ArticleSummary>)

object ArticleStore {

    /** A file under filesDir; characters other than letters, digits, '.', '_' and '-' become '_'. */
    fun file(context: Context, name: String) = File(context.filesDir, name.replace(Regex("[^A-Za-z0-9._-]"), "_"))

    /** Fetches the list and saves it where the offline fallback reads it; throws when it can't be had. */
    suspend fun loadArticles(context: Context) = withContext(Dispatchers.IO) {
        val text = fetch("/articles.json")
        ArticleList(ArticleJson.parseArticleList(text)).also { save(file(context, "articles.json"), text) }
    }

    /** The saved copy of an article; null when there is none or it can't be parsed. */
    suspend fun findArticle(context: Context, slug: String) = withContext(Dispatchers.IO) {
        val f = file(context, "article_$slug.json")
        if (f.isFile) try { ArticleJson.parseArticle(f.readText()) } catch (_: Exception) { null } else null
    }

    /** Fetches an article and saves it for findArticle; throws when it can't be had. */
    suspend fun fetchArticle(context: Context, slug: String): Article = withContext(Dispatchers.IO) {
        val text = fetch("/articles/${URLEncoder.encode(slug, "UTF-8")}.json")
        ArticleJson.parseArticle(text).also { save(file(context, "article_$slug.json"), text) }
    }

    private fun fetch(path: String): String =
        ImageCache.httpClient.newCall(Request.Builder().url(Prefs.server + path).build()).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code} for $path")
            resp.body!!.string()
        }

    // Written to a partial file first, so a cut-off write never replaces a good copy.
    private fun save(file: File, text: String) {
        val tmp = File(file.parentFile, file.name + ".part")
        tmp.writeText(text)
        tmp.renameTo(file)
    }
}

object ArticleMerger {

    /** The image URLs to keep: each article's cover, then its detail's cover and section images, without blanks or repeats. */
    fun imageNames(articles: List<ArticleSummary>, details: List<Article>): List<String> {
        val bySlug = details.associateBy { it.slug }
        val urls = LinkedHashSet<String?>()
        for (summary in articles) {
            urls.add(summary.cover)
            val detail = bySlug[summary.slug] ?: continue
            urls.add(detail.cover)
            detail.sections.forEach { urls.add(it.image?.url) }
        }
        return urls.filterNotNull().filter { it.isNotEmpty() }
    }
}
