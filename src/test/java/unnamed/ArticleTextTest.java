/*
 * Drives the text rendering helpers through a recording Composer and asserts on the node tree they
 * build. themed provides the TextColors local, from which renderList takes body and accent colors.
 * article builds a paragraph, a two-item list and a note. kinds and ranges flatten nodes and
 * annotation ranges into strings for comparison. The restart test shows that a RecomposeBlock
 * reruns renderList over a list changed in place. figures covers the clock, year, count and
 * digit-grouping formatters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ArticleTextTest {
    /**
     * TEXT is the body color. ACCENT is the color the assertions expect on list dashes and on the
     * note.
     */
    static final long TEXT = Colors.colorFromLong(0xFF111111L), ACCENT = Colors.colorFromLong(0xFFAA0000L);
    static final TextStyle BODY = new TextStyle(0L, JsonKt.sp(14), null, null, null, 0L, 0L);

    static Span span(String text, boolean bold, boolean italic, String href) {
        return new Span(text, bold, italic, href);
    }

    /**
     * A mutable ArrayList is used so the restart test can append a block after the first render.
     */
    static ArrayList<Block> article() {
        return new ArrayList<>(List.of(
                new Block("p", List.of(span("Bold", true, false, null), span(" link", false, true, "https://x/a")), List.of()),
                new Block("ul", List.of(), List.of(List.of(span("one", false, false, null)), List.of(span("two", false, false, null)))),
                new Block("note", List.of(span("Note", false, false, null)), List.of())));
    }

    static Composer themed() {
        Composer composer = new Composer();
        composer.provide(TextColorsKey.local, new TextColors(TEXT, ACCENT));
        return composer;
    }

    /**
     * Each child prints as its kind, plus ":text" when it has text, separated by spaces. For
     * example, a Text node holding "Note" prints "Text:Note".
     */
    static String kinds(Composer.Node node) {
        StringBuilder out = new StringBuilder();
        for (Composer.Node child : node.children) {
            out.append(child.kind).append(child.text == null ? "" : ":" + child.text).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Each range prints as start..end. A LinkAnnotation adds its url and " underline" when its
     * style is underlined. A SpanStyle adds "bold" and "italic" followed by the font style value.
     * Every entry ends with "; ".
     */
    static String ranges(AnnotatedString text) {
        StringBuilder out = new StringBuilder();
        for (MutableRange range : text.ranges) {
            out.append(range.start).append("..").append(range.end).append(' ');
            if (range.item instanceof LinkAnnotation) {
                LinkAnnotation link = (LinkAnnotation) range.item;
                out.append(link.url).append(link.styles.style.textDecoration == TextDecoration.underline ? " underline" : "");
            } else {
                SpanStyle style = (SpanStyle) range.item;
                out.append(style.fontWeight == FontWeight.bold ? "bold" : "").append(style.fontStyle == null ? "" : "italic" + style.fontStyle.value);
            }
            out.append("; ");
        }
        return out.toString();
    }

    @Test
    public void renderListShowsParagraphDashedListAndNoteWithSpansAndSpacers() {
        Composer composer = themed();
        // Everything is emitted into one Column under the root. The list becomes a nested Column
        // inside it.
        TextHelpers.renderList(article(), BODY, composer, 0);

        Composer.Node column = composer.root().children.get(0);
        assertEquals("Column", column.kind);
        assertEquals("Text:Bold link Spacer Column Spacer Text:Note", kinds(column));
        // The gap between blocks is 14 high, while the gap between list items, checked below, is
        // 6.
        assertEquals(14f, column.children.get(1).modifier.get("height")[0]);
        Composer.Node list = column.children.get(2);
        assertEquals("Row Spacer Row", kinds(list));
        assertEquals(6f, list.children.get(1).modifier.get("height")[0]);
        Composer.Node row = list.children.get(2);
        // Each list row is a dash Text followed by the item Text. The dash takes ACCENT and the
        // item takes TEXT.
        assertEquals("Text:\u2014  Text:two", kinds(row));
        assertEquals(ACCENT, row.children.get(0).color);
        assertEquals(TEXT, row.children.get(1).color);

        Composer.Node paragraph = column.children.get(0);
        assertEquals(TEXT, paragraph.color);
        // "Bold" covers 0..4 and " link" covers 4..9. The link span yields two ranges over the
        // same characters: the underlined link annotation and, separately, the italic style.
        assertEquals("0..4 bold; 4..9 https://x/a underline; 4..9 italic1; ", ranges((AnnotatedString) paragraph.extra));

        Composer.Node note = column.children.get(4);
        assertEquals(ACCENT, note.color);
        // The note uses ACCENT and an italic TextStyle. The fontStyle value 1 is what ranges
        // printed as italic1 above.
        assertEquals(1, ((FontStyle) ((TextStyle) note.style).fontStyle).value);
    }

    @Test
    public void restartComposesTheListAgainEvenWhenItsArgumentsAreTheSame() {
        Composer composer = themed();
        ArrayList<Block> blocks = article();
        TextHelpers.renderList(blocks, BODY, composer, 0);
        blocks.add(new Block("p", List.of(span("Later", false, false, null)), List.of()));
        composer.newPass();
        // The restart reruns renderList on the same ArrayList instance. The appended "Later"
        // paragraph appears even though the argument object is unchanged.
        new RecomposeBlock(0, 19, blocks, BODY).invoke(composer, 0);
        assertEquals("Text:Bold link Spacer Column Spacer Text:Note Spacer Text:Later", kinds(composer.root().children.get(0)));
    }

    @Test
    public void figures() {
        String nb = "\u202f";
        // 90.4 rounds to 90 and prints as 01:30, while -30 wraps to 23:30 within the day.
        assertEquals("01:30", TextHelpers.formatClockOrYear(90.4, "clock"));
        assertEquals("23:30", TextHelpers.formatClockOrYear(-30, "clock"));
        assertEquals("2024", TextHelpers.formatClockOrYear(2024, "year"));
        // The count 1234567.5 rounds up to 1234568 and is grouped in threes with the nb separator.
        assertEquals("1" + nb + "234" + nb + "568", TextHelpers.formatClockOrYear(1234567.5, "count"));
        assertEquals("-1" + nb + "234", TextHelpers.groupDigits("-1234"));
        // Only input whose trimmed text is all digits is grouped in number mode. " 12345 " is
        // trimmed and grouped, but "-1234" and "12a45" are returned as given. In text mode nothing
        // is grouped.
        assertEquals("12" + nb + "345", TextHelpers.formatNumberString(" 12345 ", "number"));
        assertEquals("-1234", TextHelpers.formatNumberString("-1234", "number"));
        assertEquals("12a45", TextHelpers.formatNumberString("12a45", "number"));
        assertEquals("12345", TextHelpers.formatNumberString("12345", "text"));
        // These cases show that the sign is ignored, that values below one give 1, and that 1e15
        // gives 1e12.
        assertEquals(1000.0, TextHelpers.largestPowerOfTen(-12000), 0);
        assertEquals(1.0, TextHelpers.largestPowerOfTen(0.2), 0);
        assertEquals(1e12, TextHelpers.largestPowerOfTen(1e15), 0);
    }
}
