/*
 * Runs one article sync in two passes. First it loads the article list, from the store or else
 * from the saved file, and gathers each article's text, fetching it when there is no cached copy
 * or a sweep is due. Then it downloads every listed image that is not on disk. Progress and stage
 * are published through SyncController after each step. `running` stays true for the whole call
 * and is reset in `finally`, even on an early return.
 */
package unnamed

import kotlinx.coroutines.withContext

// Reads the article list saved on disk; null when it is missing or cannot be parsed.
private fun readSavedArticles(context: android.content.Context): List<unnamed.ArticleSummary>? {
    val file = unnamed.ArticleStore.file(context, "articles.json")
    if (!file.isFile) return null
    // Any exception from reading or parsing becomes null, so the caller treats a corrupt file like
    // a missing one.
    return try { unnamed.ArticleJson.parseArticleList(file.readText()) } catch (_: Exception) { null }
}

suspend fun syncArticles(context: android.content.Context, deadline: Long): Boolean {
    unnamed.SyncController.running = true
    return try {
        val items = try { unnamed.ArticleStore.loadArticles(context).items } catch (_: Exception) { readSavedArticles(context) }
        // When neither the store nor the saved file gives a list, the call returns false without
        // changing the stage.
        if (items == null) return false
        // Articles from the manual source are only on the site, so they are left out of all counts.
        val articles = items.filter { it.source != "\u0440\u044a\u0447\u043d\u0430" }
        val nowMs = System.currentTimeMillis()
        val prefs = context.getSharedPreferences("diafilm", android.content.Context.MODE_PRIVATE)
        // The sweep is due when more than 12 × 3,600,000 = 43,200,000 ms have passed since the
        // stored time; with nothing stored, the default of 0 makes it due.
        val weeklySweepDue = nowMs - prefs.getLong("sweep", 0L) > 12 * 3_600_000L
        val collected = mutableListOf<unnamed.Article>()
        var deadlineHit = false
        var someTextLoadFailed = false
        var someTextMissing = false
        unnamed.SyncController.update(unnamed.SyncController.current().copy(textsDone = 0, textsTotal = articles.size, stage = unnamed.SyncStage.Texts))
        for (ord in articles) {
            var d = unnamed.ArticleStore.findArticle(context, ord.slug)
            if (d == null || weeklySweepDue) {
                d = try { unnamed.ArticleStore.fetchArticle(context, ord.slug) } catch (_: Exception) {
                    // keep the cached copy; the sync only counts as incomplete when there is none
                    someTextLoadFailed = true
                    if (d == null) someTextMissing = true
                    // A failed fetch leaves d as it was: the cached copy, or null.
                    d
                }
            }
            if (d != null) collected.add(d)
            unnamed.SyncController.update(unnamed.SyncController.current().copy(textsDone = collected.size))
            // The deadline is checked only after an article is handled, so one article is always
            // processed when the list is not empty.
            if (System.currentTimeMillis() > deadline) { deadlineHit = true; break }
        }
        if (deadlineHit) { unnamed.SyncController.update(unnamed.SyncController.current().copy(stage = unnamed.SyncStage.Stopped)); return false }
        // The timestamp advances only when every fetch in this run succeeded, so a failed sweep is
        // tried again next run.
        if (weeklySweepDue && !someTextLoadFailed) {
            prefs.edit().putLong("sweep", System.currentTimeMillis()).apply()
        }
        val detailsLoadedWell = collected.size == articles.size
        val detailByArticleId = unnamed.ArticleMerger.imageNames(articles, collected)
        // Pruning runs only when every article yielded an entry, for example 10 of 10; with 9 of
        // 10 it is skipped.
        if (detailsLoadedWell) unnamed.ImageCache.pruneCache(context, detailByArticleId)
        val snapshot = unnamed.SyncController.current()
        val imagesOnDisk = detailByArticleId.count { unnamed.ImageCache.isCached(context, it) }
        val imagesTotal = detailByArticleId.size
        // Count starts at the images already cached and grows by one for each successful download.
        unnamed.SyncController.update(snapshot.copy(count = imagesOnDisk, imagesTotal = imagesTotal, stage = unnamed.SyncStage.Images))
        var someImageLoadFailed = false
        for (imageName in detailByArticleId) {
            if (unnamed.ImageCache.isCached(context, imageName)) continue
            if (System.currentTimeMillis() > deadline) { deadlineHit = true; break }
            val loadOk = withContext(unnamed.DispatcherProvider.background) { unnamed.ImageCache.downloadFile(java.io.File(unnamed.ImageCache.getImageDir(context), unnamed.ImageNames.forUrl(imageName)), imageName) }
            if (loadOk) {
                val now = unnamed.SyncController.current()
                unnamed.SyncController.update(now.copy(count = now.count + 1))
            } else {
                someImageLoadFailed = true
            }
        }
        // A failed text fetch that kept a cached copy does not block success; only a missing text
        // does.
        val finished = !someTextMissing && !someImageLoadFailed
        val outcome = when {
            deadlineHit -> unnamed.SyncStage.Stopped
            finished -> unnamed.SyncStage.Done
            else -> unnamed.SyncStage.Stopped
        }
        unnamed.SyncController.update(unnamed.SyncController.current().copy(stage = outcome))
        finished && !deadlineHit
    } finally { unnamed.SyncController.running = false }
}
