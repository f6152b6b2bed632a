/*
 * Checks small composable wrappers against the recording Composer. It covers menu entries built
 * through ComposableSlots.addEntry, three ActionDispatcher variants selected by the last
 * constructor argument, RenderLambda, and ShimmerDrawer drawing into a recording DrawScope. entry
 * counts clicks in the shared clicks array. shows returns a composable that emits a single Text
 * leaf styled with the Typography local. texts prints a node's kind followed by each child's text,
 * or its kind and extra.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    static final long TEXT = Colors.colorFromLong(0xFF222222L), ICON = Colors.colorFromLong(0xFF0000AAL);
    /**
     * A one-element array lets the click lambda in entry increment a value the test can read.
     */
    final int[] clicks = {0};

    void entry(ComposableSlots menu, String label, yn icon, int flags) {
        // The label composable ignores both of its arguments and simply returns the string.
        ComposableSlots.addEntry(menu, (composer, changed) -> label, icon, () -> clicks[0]++, flags);
    }

    static Function2 shows(String text) {
        return (composer, changed) -> {
            ((Composer) composer).leaf("Text", null, text, 0L, ((Composer) composer).consume(TypographyKey.local), null);
            return Unit.INSTANCE;
        };
    }

    static String texts(Composer.Node node) {
        StringBuilder out = new StringBuilder(node.kind);
        for (Composer.Node child : node.children) {
            out.append(' ').append(child.text != null ? child.text : child.kind + "(" + child.extra + ")");
        }
        return out.toString();
    }

    @Test
    public void menuEntriesShowTheirIconsAndLabelsAndRunTheirClicks() {
        ComposableSlots menu = new ComposableSlots();
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        entry(menu, "Copy", new yn(1, true, new ContentLambda(0, drawable)), 0);
        entry(menu, "Share", new yn(2, true, new ContentLambda(2, new nu1("share"))), 0);
        entry(menu, "Find", new yn(3, true, new ContentLambda(2, new nu1("find"))), 8);
        Composer composer = new Composer();
        SlotScope colors = new SlotScope(TEXT, ICON);
        menu.render(colors, composer, 0);

        List<Composer.Node> items = composer.root().children;
        // An icon given as a drawable becomes an Image whose extra is the drawable. A named icon
        // becomes an Icon node. "Find", added with flags 8, shows only its label even though it
        // has an icon.
        assertEquals("Layout Image(" + drawable + ") Copy", texts(items.get(0)));
        assertEquals("Layout Icon(share) Share", texts(items.get(1)));
        assertEquals(ICON, items.get(1).children.get(0).color);
        assertEquals(TEXT, items.get(1).children.get(1).color);
        assertEquals("Layout Find", texts(items.get(2)));
        ((Function0) items.get(1).modifier.get("clickable")[1]).invoke();
        assertEquals(1, clicks[0]);

        entry(menu, "Paste", null, 8);
        composer.newPass();
        // The restart renders the same menu object, which now holds a fourth entry. That entry
        // appears at index 3.
        new RecomposeBlock(0, 4, menu, colors).invoke(composer, 0);
        assertEquals("Layout Paste", texts(composer.root().children.get(3)));
    }

    @Test
    public void actionDispatcherComposesEachOfItsThreeComposablesAgain() {
        Typography typography = new Typography(null, null, null);
        Composer composer = new Composer();
        // With a last argument of 2, the text emitted by shows gets this exact Typography instance
        // as its style.
        new ActionDispatcher(new Header(), new Config(), new Footer(), typography, shows("themed"), 0, 2).invoke(composer, 0);
        assertSame(typography, composer.root().children.get(0).style);

        Modifier modifier = ModifierCompanion.INSTANCE.with("width", 10f);
        // With 1, the slot is laid out inside a Layout node that carries the given modifier.
        new ActionDispatcher(modifier, new Palette(), new ButtonColors(), new ParamKeys(), shows("laid"), 0, 1).invoke(composer, 0);
        assertSame(modifier, composer.root().children.get(1).modifier);
        assertEquals("Layout laid", texts(composer.root().children.get(1)));

        PageState page = new PageState(new PageSource());
        // With 0, the emitted node's text is the given string and its extra is the PageState.
        new ActionDispatcher(page, new ArrayList<>(List.of("a")), new ThemeState(), "Page", (Function1) x -> x, 0, 0)
                .invoke(composer, 0);
        assertEquals("Page", composer.root().children.get(2).text);
        assertSame(page, composer.root().children.get(2).extra);
    }

    @Test
    public void renderLambdaComposesItsSlotInTheLayout() {
        Composer composer = new Composer();
        Modifier modifier = ModifierCompanion.INSTANCE.with("height", 4f);
        // RenderLambda, like the dispatcher variant 1, wraps its slot in a Layout node that
        // carries the modifier.
        new RenderLambda(new LayoutState(), modifier, new Anchor(), x -> x, new yn(5, true, shows("slot")), 0).invoke(composer, 0);
        assertSame(modifier, composer.root().children.get(0).modifier);
        assertEquals("Layout slot", texts(composer.root().children.get(0)));
    }

    static long offset(float x, float y) {
        // Packs the raw bits of x into the high half and of y into the low half. The mask stops
        // y's sign bit from spreading into x's half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void shimmerDrawsTheTwoStrokeMarkMirroredWhenInverted() {
        DrawScope scope = new DrawScope(offset(100, 200), 1f);
        new ShimmerDrawer(ICON, false).invoke(scope);
        new ShimmerDrawer(ICON, true).invoke(scope);
        // The mark is worked out for a 100 by 200 scope. The first stroke runs from (25,20), at
        // 25% width and 10% height, to (75,100) at mid-height, then back to (25,180). The inverted
        // mark swaps the x values 25 and 75. Every stroke is 17 wide.
        Object[][] expected = {
            {"line", new ColorValue(ICON), offset(25, 20), offset(75, 100), 17f},
            {"line", new ColorValue(ICON), offset(75, 100), offset(25, 180), 17f},
            {"line", new ColorValue(ICON), offset(75, 20), offset(25, 100), 17f},
            {"line", new ColorValue(ICON), offset(25, 100), offset(75, 180), 17f}};
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(expected[i]), List.of(scope.drawn.get(i)));
        }
    }
}
