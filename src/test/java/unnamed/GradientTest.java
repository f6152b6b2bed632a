/*
 * Tests GradientBrushes. It covers parsing CSS-like gradients and hex colors, caching of the
 * dot-pattern shader brush, and drawImageWithGradient, which shows a cached bitmap with an
 * optional desaturating filter and overlay boxes. Bitmaps are put straight into ImageCache's
 * memory cache, so no server is needed. The image appears only when the call is repeated on the
 * next pass with its changed argument set to 1, as a restart would do. kinds is also used by
 * CardTest to compare a cover's children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradientTest {
    @Test
    public void parsesCssGradientsAndColors() {
        // Splits only at commas outside parentheses, trims each piece and drops the empty piece
        // after a trailing comma.
        assertEquals(List.of("rgb(1,2,3)", "#fff"), GradientBrushes.splitTopLevelCommas(" rgb(1,2,3), #fff ,"));
        // A three-digit color doubles each digit and becomes opaque. Eight digits are read with
        // alpha first, and the leading # is optional after trimming. Five digits or non-hex
        // characters give null.
        assertEquals(Colors.colorFromLong(0xFFAABBCCL), GradientBrushes.parseHexColor("#abc").value);
        assertEquals(Colors.colorFromLong(0x80336699L), GradientBrushes.parseHexColor(" 80336699").value);
        assertNull(GradientBrushes.parseHexColor("#12345"));
        assertNull(GradientBrushes.parseHexColor("#ggg"));
        // The first color that parses is returned. When none parses, the result is
        // ColorDefaults.defaultColor.
        assertEquals(Colors.colorFromLong(0xFFFFFFFFL), GradientBrushes.parseFirstColor("linear-gradient(90deg, #fff 0%, #000)"));
        assertEquals(ColorDefaults.defaultColor, GradientBrushes.parseFirstColor("linear-gradient(90deg, none)"));
        // Stops sorted by offset; the unparseable token still counts for the even spacing.
        assertEquals("AngledGradient(90.0, #FFFFFFFF 0.0, #FF000000 0.5, #FFFF0000 1.0)",
                GradientBrushes.parseLinearGradient("linear-gradient(90deg, #000 50%, #fff 0%, none, #f00)").toString());
        // A gradient with one color and no angle becomes a LinearBrush that repeats the color. A
        // null input yields two copies of the default color.
        assertEquals("LinearBrush[#FF123456, #FF123456]", GradientBrushes.parseLinearGradient("linear-gradient(#123456)").toString());
        assertEquals(List.of(new ColorValue(ColorDefaults.defaultColor), new ColorValue(ColorDefaults.defaultColor)),
                ((LinearBrush) GradientBrushes.parseLinearGradient(null)).colors);
    }

    @Test
    public void dotPatternIsRememberedAndCachedPerColorAndDensity() {
        long red = Colors.colorFromLong(0xFFFF0000L);
        Composer composer = new Composer();
        composer.provide(CompositionLocals.density, new Density(2f));
        ShaderBrushBase first = GradientBrushes.rememberDotPattern(red, composer);
        Composer other = new Composer();
        other.provide(CompositionLocals.density, new Density(2f));
        // The cache is keyed by color and density, not by composer. So the same red at density 2
        // in a second composer returns the very same brush.
        assertSame(first, GradientBrushes.rememberDotPattern(red, other));
        composer.newPass();
        // A different color, or the same red at density 3, yields a different brush.
        assertNotSame(first, GradientBrushes.rememberDotPattern(Colors.colorFromLong(0xFF0000FFL), composer));
        other.provide(CompositionLocals.density, new Density(3f));
        other.newPass();
        assertNotSame(first, GradientBrushes.rememberDotPattern(red, other));
    }

    static List<String> kinds(Composer.Node node) {
        List<String> kinds = new ArrayList<>();
        node.children.forEach(child -> kinds.add(child.kind));
        return kinds;
    }

    @Test
    public void imageShowsOnThePassAfterItsLoad() {
        ImageCache.INSTANCE.getMemoryCache().put("img/x.png", new ImageBitmapWrapper(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
        Composer composer = new Composer();
        composer.provide(LocalContextHolder.localContext, RuntimeEnvironment.getApplication());
        long black = Colors.colorFromLong(0xFF000000L);
        // This first pass emits only an empty Box, even though the bitmap is already in memory.
        GradientBrushes.drawImageWithGradient("img/x.png", black, true, ModifierCompanion.INSTANCE, 0.5f, composer, 0, 0);
        assertEquals(List.of("Box"), kinds(composer.root()));
        assertEquals(List.of(), kinds(composer.root().children.get(0)));

        composer.newPass();
        // As the restart scope does once the loaded state changed: the same arguments, forced.
        GradientBrushes.drawImageWithGradient("img/x.png", black, true, ModifierCompanion.INSTANCE, 0.5f, composer, 1, 0);
        Composer.Node box = composer.root().children.get(0);
        assertEquals(List.of("Image", "Box", "Box"), kinds(box));
        List<?> image = (List<?>) box.children.get(0).extra;
        assertEquals((long) 4 << 32 | 3, ((BitmapImagePainter) image.get(0)).srcSize);
        // A strength of 0.5 gives a matrix with saturation 0.5. The arrays are compared element by
        // element.
        float[] halfGray = ColorMatrices.createIdentity();
        ColorMatrices.setSaturation(halfGray, 0.5f);
        assertTrue(Arrays.equals(halfGray, ((ColorMatrixHolder) image.get(2)).matrix));
        // The first overlay Box is black at alpha 0.25. The second is a three-stop gradient at 0,
        // 0.6 and 1 with rising alpha.
        assertEquals(new ColorValue(ColorValue.withAlpha(0.25f, black)), box.children.get(1).modifier.get("background")[0]);
        assertEquals("LinearBrush[#42020609, #4C020609, #61020609] at [0.0, 0.6, 1.0]", box.children.get(2).modifier.get("background")[0].toString());
    }

    @Test
    public void defaultedStrengthUsesTheSharedGrayFilterAndNoFilterWithoutDesaturating() {
        ImageCache.INSTANCE.getMemoryCache().put("img/y.png", new ImageBitmapWrapper(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
        Composer composer = new Composer();
        composer.provide(LocalContextHolder.localContext, RuntimeEnvironment.getApplication());
        // Passing 0x10 as the last argument makes the image use the shared grayscaleFilter, which
        // the assertions below check, instead of a matrix built from the 0f strength.
        GradientBrushes.drawImageWithGradient("img/y.png", 0L, true, ModifierCompanion.INSTANCE, 0f, composer, 0, 0x10);
        // With the boolean false, only an Image is emitted, with no color filter and no overlay
        // boxes.
        GradientBrushes.drawImageWithGradient("img/y.png", 0L, false, ModifierCompanion.INSTANCE, 0f, composer, 0, 0);
        composer.newPass();
        GradientBrushes.drawImageWithGradient("img/y.png", 0L, true, ModifierCompanion.INSTANCE, 0f, composer, 1, 0x10);
        GradientBrushes.drawImageWithGradient("img/y.png", 0L, false, ModifierCompanion.INSTANCE, 0f, composer, 1, 0);
        Composer.Node gray = composer.root().children.get(0);
        assertSame(GradientBrushes.grayscaleFilter, ((List<?>) gray.children.get(0).extra).get(2));
        assertEquals(List.of("Image", "Box", "Box"), kinds(gray));
        Composer.Node plain = composer.root().children.get(1);
        assertEquals(List.of("Image"), kinds(plain));
        assertNull(((List<?>) plain.children.get(0).extra).get(2));
    }
}
