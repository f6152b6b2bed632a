/*
 * Checks, under Robolectric, three inset helpers: unpacking a packed long into four side values
 * written to a sink, a drawable writing the inset types picked by a bit mask into a platform
 * WindowInsets builder, and mapping a single-bit type to its bit index.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.view.WindowInsets.Type.*;
import static unnamed.TextHelpers.*;

import android.graphics.Insets;
import android.view.WindowInsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    @Test
    public void applyInsets() {
        ValueSink sink = new ValueSink();
        InsetFields fields = new InsetFields();
        // The long holds four 16-bit sides, 0x10, 0x20, 0x30 and 0x40 from the top. The expected
        // map gives right and bottom as positions from the far edges: 1080 − 48 = 1032 and 1920 −
        // 64 = 1856.
        InsetsHelper.applyInsets(sink, fields, 0x0010_0020_0030_0040L, 1080, 1920);
        assertEquals(Map.of(fields.left, 16, fields.top, 32, fields.right, 1032, fields.bottom, 1856), sink.values);
        sink.values.clear();
        // -1L, with every bit set, leaves the sink untouched.
        InsetsHelper.applyInsets(sink, fields, -1L, 1080, 1920);
        assertTrue(sink.values.isEmpty());
        assertSame(InsetsSides.ime, InsetsHelper.bitToStyleMap.get(8));
    }

    @Test
    public void decorationSetsPlatformInsets() {
        WindowInsets given = new WindowInsets.Builder().setInsets(navigationBars(), Insets.of(0, 0, 0, 9)).build();
        DecorationDrawable drawable = new DecorationDrawable(new WindowInsetsState(given));
        // Mask 1 | 8 picks two types, which the assertions show are status bars and IME. The
        // navigation-bar insets already in the given WindowInsets pass through unchanged.
        drawable.draw(1 | 8, new InsetsValues(1, 2, 3, 4));
        WindowInsets built = drawable.platformBuilder.build();
        assertEquals(Insets.of(1, 2, 3, 4), built.getInsets(statusBars()));
        assertEquals(Insets.of(1, 2, 3, 4), built.getInsets(ime()));
        assertEquals(Insets.of(0, 0, 0, 9), built.getInsets(navigationBars()));
    }

    @Test
    public void typeIndex() {
        // 64 is bit 6 and 512 is bit 9. 3 has two bits set and is rejected.
        assertEquals(6, typeToIndex(64));
        assertEquals(9, typeToIndex(512));
        assertThrows(IllegalArgumentException.class, () -> typeToIndex(3));
    }
}
