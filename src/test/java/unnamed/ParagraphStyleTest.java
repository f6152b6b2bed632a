/*
 * Tests how ParagraphStyle merges, compares, hashes, prints and checks its line height.
 * Integer.MIN_VALUE marks an unset int field, and sp builds the packed line-height long that the
 * expected text prints as "20.0.sp".
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParagraphStyleTest {
    /**
     * Unset value for textAlign and hyphens, which toString prints as Unspecified.
     */
    static final int NONE = Integer.MIN_VALUE;

    static long sp(float value) {
        // Puts 1 in the upper 32 bits and the float's raw bits in the lower. The mask stops a
        // negative float's sign extension from spilling into the upper half.
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    static ParagraphStyle style(int align, long lineHeight, PlatformParagraph platform, int lineBreak) {
        // Fixes textDirection at 2 and a first-line indent of 4, so the tests vary only align,
        // line height, platform style and line break.
        return new ParagraphStyle(align, 2, lineHeight, new IndentSpec(4, 0), platform, null, lineBreak, NONE, null);
    }

    @Test
    public void mergeTakesSpecifiedValues() {
        ParagraphStyle base = style(1, sp(20), new PlatformParagraph(1), 0x20301);
        MotionSpec motion = new MotionSpec(1, true);
        // Unset fields (NONE align, unspecified line height, null indent, 0 line break) keep
        // base's values. Set ones (direction 1, the new platform style, hyphens 2, motion) replace
        // them.
        ParagraphStyle other = new ParagraphStyle(NONE, 1, TextUnits.unspecified, null, new PlatformParagraph(2), null, 0, 2, motion);
        assertEquals(new ParagraphStyle(1, 1, sp(20), new IndentSpec(4, 0), new PlatformParagraph(2), null, 0x20301, 2, motion),
                base.merge(other));
        // When the other style sets nothing that differs from base, merge returns the same
        // instance.
        assertSame(base, base.merge(style(NONE, TextUnits.unspecified, null, 0)));
    }

    @Test
    public void equalsHashAndPrint() {
        ParagraphStyle a = style(NONE, sp(20), null, 0x20301);
        assertEquals(a, style(NONE, sp(20), null, 0x20301));
        assertEquals(a.hashCode(), style(NONE, sp(20), null, 0x20301).hashCode());
        assertNotEquals(a, style(NONE, sp(21), null, 0x20301));
        // The expected text shows how NONE and the packed line break are printed.
        assertEquals("ParagraphStyle(textAlign=Unspecified, textDirection=Rtl, lineHeight=20.0.sp, textIndent=IndentSpec[firstLine=4, "
                + "restLine=0], platformStyle=null, lineHeightStyle=null, lineBreak=LineBreak(strategy=Strategy.Simple, "
                + "strictness=Strictness.Normal, wordBreak=WordBreak.Phrase), hyphens=Hyphens.Unspecified, textMotion=null)",
                a.toString());
    }

    @Test
    public void badLineHeightRejected() {
        // Negative and NaN line heights are rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> style(1, sp(-1), null, 0));
        assertThrows(IllegalArgumentException.class, () -> style(1, sp(Float.NaN), null, 0));
    }
}
