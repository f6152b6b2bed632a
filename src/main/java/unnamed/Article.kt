/*
 * Plain holders with read-only properties: an Article nests Sections, each with an optional
 * ImageRef and a list of Blocks built from Spans. ArticleSummary carries only what a list entry
 * needs, plus its cover. @JvmField exposes each property to Java as a public field.
 */
package unnamed

// The article model that ArticleJson builds: the list entry, the full article and its parts.

class ArticleSummary(@JvmField val slug: String, @JvmField val title: String, @JvmField val teaser: String, @JvmField val date: String,
    @JvmField val tags: List<String>, @JvmField val layout: String, @JvmField val reading: Int, @JvmField val gradient: String,
    @JvmField val imageMode: String, @JvmField val cover: String?, @JvmField val source: String)

/**
 * The slug ties an Article to its ArticleSummary. ArticleMerger matches the two by it, then keeps
 * this cover and the section image URLs after the summary's cover.
 */
class Article(@JvmField val slug: String, @JvmField val title: String, @JvmField val teaser: String, @JvmField val date: String,
    @JvmField val tags: List<String>, @JvmField val layout: String, @JvmField val reading: Int, @JvmField val gradient: String,
    @JvmField val imageMode: String, @JvmField val unit: String?, @JvmField val unitShort: String?, @JvmField val measure: String?,
    @JvmField val hint: String?, @JvmField val fmt: String, @JvmField val headline: String?, @JvmField val cover: String?,
    @JvmField val sections: List<Section>)

/**
 * When ArticleMerger gathers image names, a null image and an empty url are both dropped, so a
 * section without a picture adds nothing.
 */
class Section(@JvmField val id: String, @JvmField val token: String, @JvmField val value: Double?, @JvmField val title: String?,
    @JvmField val label: String?, @JvmField val color: String?, @JvmField val gradient: String?, @JvmField val image: ImageRef?,
    @JvmField val blocks: List<Block>)

/** A paragraph ("p"), a bullet list ("ul", one span list per item) or a note. */
class Block(@JvmField val type: String, @JvmField val spans: List<Span>, @JvmField val items: List<List<Span>>)

class Span(@JvmField val text: String, @JvmField val bold: Boolean, @JvmField val italic: Boolean, @JvmField val href: String?)

class ImageRef(@JvmField val url: String, @JvmField val alt: String)
