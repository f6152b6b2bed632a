/*
 * Renders ProductCard into a recording Composer and inspects the resulting node tree. The box is
 * 720 by 1600 at density 2, with a configuration screen height of 800 dp. card provides the
 * configuration and context locals and a palette with three image colors. It also builds an
 * ArticleSummary whose tags, cover and source vary per test. find, texts, parentOf and cardBox
 * walk the tree. The cover test calls card repeatedly on one composer with newPass in between: the
 * cover appears on the pass after its load and loads again after ImageCache.launchCount changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    static final String DOT = " \u00b7 ";
    /**
     * META is the expected meta line for the summary built in card. COUNT is 1234 grouped with a
     * narrow no-break space.
     */
    static final String META = "5 \u043c\u0430\u0440\u0442 2024" + DOT + "7 \u043c\u0438\u043d";
    static final String COUNT = "1\u202f234";

    static Composer.Node card(boolean dark, List<String> tags, String cover, String source) {
        // The size packs 720 into the high 32 bits and 1600 into the low 32 bits.
        return card(new Composer(), new BoxScope(new Density(2f), (long) 720 << 32 | 1600), dark, tags, cover, source);
    }

    static Composer.Node card(Composer composer, BoxScope scope, boolean dark, List<String> tags, String cover, String source) {
        Configuration configuration = new Configuration();
        configuration.screenHeightDp = 800;
        // ProductCard reads these two locals, so they are provided before the card is invoked.
        composer.provide(LocalContextHolder.configuration, configuration);
        composer.provide(LocalContextHolder.localContext, RuntimeEnvironment.getApplication());
        List<ColorValue> images = List.of(new ColorValue(Colors.colorFromLong(0xFF102030L)),
                new ColorValue(Colors.colorFromLong(0xFF405060L)), new ColorValue(Colors.colorFromLong(0xFF708090L)));
        ProductItem palette = new ProductItem(Colors.colorFromLong(0xFF111111L), Colors.colorFromLong(0xFFEEEEEEL), 0L, 0L, 0L, 0L, 0L, images);
        ArticleSummary info = new ArticleSummary("s", "Title", "Teaser", "2024-03-05", tags, "card", 7,
                "linear-gradient(180deg, #336699, #000)", "duotone", cover, source);
        // The lambda is a click handler that does nothing. The 1234 passed here is the number the
        // texts show as COUNT.
        new ProductCard(dark, 1234, palette, info, () -> Unit.INSTANCE, new LinearBrush(List.of(), null, 0L, 0L), true, true, 8, null)
                .invoke(scope, composer, 0);
        return composer.root();
    }

    /**
     * Depth-first, pre-order search. Every matching node is added to found, which is shared
     * through the recursion and then returned.
     */
    static List<Composer.Node> find(Composer.Node node, String kind, List<Composer.Node> found) {
        if (node.kind.equals(kind)) {
            found.add(node);
        }
        node.children.forEach(child -> find(child, kind, found));
        return found;
    }

    static List<String> texts(Composer.Node root) {
        List<String> texts = new ArrayList<>();
        find(root, "Text", new ArrayList<>()).forEach(text -> texts.add(text.text));
        return texts;
    }

    /**
     * Returns the node whose direct children contain child, compared by identity. Returns null
     * when child is not in the tree.
     */
    static Composer.Node parentOf(Composer.Node node, Composer.Node child) {
        for (Composer.Node inner : node.children) {
            Composer.Node parent = inner == child ? node : parentOf(inner, child);
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    /** The card box: the Box whose modifier is clickable. */
    static Composer.Node cardBox(Composer.Node root) {
        // get() throws if no Box carries a clickable modifier, so every rendered card must have
        // one.
        return find(root, "Box", new ArrayList<>()).stream().filter(box -> box.modifier.get("clickable") != null).findFirst().get();
    }

    @Test
    public void darkAndLightCardsShowTheirTexts() {
        Composer.Node dark = card(true, List.of(), null, "site");
        assertEquals(List.of("\u041d\u0415\u0415\u041a\u0421\u041f\u041e\u041d\u0418\u0420\u0410\u041d \u041a\u0410\u0414\u042a\u0420",
                "\u0421\u0422\u0410\u0422\u0418\u042f", "Title", "Teaser", META, COUNT), texts(dark));
        // Both side strips and the icon.
        assertEquals(3, find(dark, "Canvas", new ArrayList<>()).size());
        Object[] click = cardBox(dark).modifier.get("clickable");
        assertEquals(true, click[0]);
        // The dark card's background takes the palette's three image colors at 145 degrees, with
        // stops at 0, 0.45 and 1.
        assertEquals("AngledGradient(145.0, #FF102030 0.0, #FF405060 0.45, #FF708090 1.0)",
                cardBox(dark).modifier.get("background")[0].toString());

        // The light card has tags, a cover and a different source. Its tags are upper-cased and
        // joined with DOT, its meta line gains one more DOT-separated part, and the card is not
        // clickable.
        Composer.Node light = card(false, List.of("space", "science"), "img/a.png", "\u0440\u044a\u0447\u043d\u0430");
        assertEquals(List.of("SPACE" + DOT + "SCIENCE", "Title", "Teaser",
                META + DOT + "\u0441\u0430\u043c\u043e \u043d\u0430 \u0441\u0430\u0439\u0442\u0430", "\u0414\u0418\u0410\u0424\u0418\u041b\u041c", COUNT),
                texts(light));
        assertEquals(false, cardBox(light).modifier.get("clickable")[0]);
        // The light card instead uses the summary's own CSS gradient. The short #000 expands to
        // opaque black.
        assertEquals("AngledGradient(180.0, #FF336699 0.0, #FF000000 1.0)", cardBox(light).modifier.get("background")[0].toString());
    }

    @Test
    public void placeholderLabelIsBoldAndLongTextsStopAtThreeLines() {
        Composer.Node dark = card(true, List.of("a"), null, "site");
        List<Composer.Node> texts = find(dark, "Text", new ArrayList<>());
        assertEquals(FontWeight.bold, ((TextStyle) texts.get(0).style).fontWeight);
        // The texts at indices 2 and 3 are limited to three lines with overflow mode 2.
        for (Composer.Node text : texts.subList(2, 4)) {
            assertEquals("overflow=2 softWrap=true maxLines=3 minLines=1", text.extra);
        }
    }

    @Test
    public void loadedCoverShowsOnTheNextPassAndReloadsAfterARefresh() throws Exception {
        LocalServer server = new LocalServer(0, new File("stubs/server/data"));
        System.setProperty("server", "http://127.0.0.1:" + server.port());
        try {
            Composer composer = new Composer();
            BoxScope scope = new BoxScope(new Density(2f), (long) 720 << 32 | 1600);
            card(composer, scope, false, List.of(), "/img/river.png", "site");
            // On the first pass the cover has not loaded yet, so no Image node exists.
            assertEquals(List.of(), find(composer.root(), "Image", new ArrayList<>()));
            composer.newPass();
            // One pass later the loaded bitmap is shown. Its source size packs width 32 into the
            // high bits and height 20 into the low bits.
            Composer.Node image = find(card(composer, scope, false, List.of(), "/img/river.png", "site"), "Image", new ArrayList<>()).get(0);
            assertEquals((long) 32 << 32 | 20, ((BitmapImagePainter) ((List<?>) image.extra).get(0)).srcSize);
            Composer.Node cover = parentOf(composer.root(), image);
            assertEquals(List.of("Image", "Box", "Box"), GradientTest.kinds(cover));
            // No state changed since: the cover's group skips and keeps its nodes.
            composer.newPass();
            assertSame(image, find(card(composer, scope, false, List.of(), "/img/river.png", "site"), "Image", new ArrayList<>()).get(0));

            // Bumping launchCount, which refreshImages also increments, drops the image for one
            // pass. The next pass loads it again.
            ImageCache.launchCount.setIntValue(ImageCache.launchCount.getIntValue() + 1);
            composer.newPass();
            assertEquals(List.of(), find(card(composer, scope, false, List.of(), "/img/river.png", "site"), "Image", new ArrayList<>()));
            composer.newPass();
            assertEquals(1, find(card(composer, scope, false, List.of(), "/img/river.png", "site"), "Image", new ArrayList<>()).size());
        } finally {
            server.stop();
            System.clearProperty("server");
        }
    }
}
