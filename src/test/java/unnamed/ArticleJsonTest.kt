/*
 * Checks the JSON parsing helpers against fixture files and small inline strings. Fixtures are
 * read from a path relative to the working directory, so the tests must run from the project root.
 * Each of parseArticle, parseArticleList and formatDate is tested on normal input and on the
 * fallbacks it takes for missing or malformed input.
 */
package unnamed

import java.io.File
import org.json.JSONException
import org.junit.Assert.*
import org.junit.Test

class ArticleJsonTest {
    private fun data(name: String) = File("stubs/server/data/$name").readText()

    @Test fun parsesArticleSectionsBlocksAndSpans() {
        // Destructuring takes the first two sections, so the fixture must hold at least two. The
        // first section has a numeric value and an image; the second has neither.
        val (moon, orion) = ArticleJson.parseArticle(data("articles/zvezdno-nebe.json")).sections
        assertEquals(19.5, moon.value!!, 0.0)
        assertNull(orion.value)
        assertEquals("/img/moon.png", moon.image!!.url)
        assertNull(orion.image)
        assertEquals(listOf("p", "note"), moon.blocks.map { it.type })
        val spans = moon.blocks[0].spans
        // Styles and links are stored per span. Span 1 is bold only, and span 3 is italic and
        // carries its own href.
        assertTrue(spans[1].bold && !spans[1].italic && spans[1].href == null)
        assertTrue(spans[3].italic && spans[3].href == "https://example.org/calendar")
        val list = orion.blocks[0]
        assertEquals(listOf("Бетелгейзе", "Ригел е синя"), list.items.map { it[0].text })
        assertTrue(list.spans.isEmpty())
    }

    @Test fun listFillsDefaultsAndRequiresSlug() {
        assertEquals(listOf("генерирана", "генерирана", "ръчна"), ArticleJson.parseArticleList(data("articles.json")).map { it.source })
        // An empty cover string parses to null. The missing layout, imageMode, source, reading and
        // tags fields take the defaults asserted below.
        val bare = ArticleJson.parseArticleList("""[{"slug":"s","title":"t","cover":""}]""")[0]
        assertEquals(listOf("longform", "duotone", "генерирана"), listOf(bare.layout, bare.imageMode, bare.source))
        assertEquals(1, bare.reading)
        assertNull(bare.cover)
        assertTrue(bare.tags.isEmpty())
        // parseArticle throws JSONException when slug is absent, even if other fields are present.
        assertThrows(JSONException::class.java) { ArticleJson.parseArticle("""{"title":"t"}""") }
    }

    @Test fun formatsDateOrLeavesItAlone() {
        assertEquals("5 март 2024", ArticleJson.formatDate("2024-03-05"))
        // Input that is not a full year-month-day date is returned unchanged. This covers a
        // missing day, a non-numeric month and the empty string.
        for (bad in listOf("2024-03", "2024-мар-05", "")) assertEquals(bad, ArticleJson.formatDate(bad))
    }
}
