/*
 * Tests equality and printing of value classes, and helpers over nodes, linked maps and packed
 * sizes. RelativeReflectiveQuadTo compares floats as Float.equals does, and
 * TextClassificationMenuItem's toString uses the name TextContextMenuTextClassificationItem. The
 * node, map and size tests check computeBounds, findNodeWithFlags, removeFromMap, packSize,
 * multiplyScale and extractBits against hand-built inputs.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TextHelpers.*;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void valueTypes() {
        RelativeReflectiveQuadTo nan = new RelativeReflectiveQuadTo(Float.NaN, 1f);
        assertEquals(nan, new RelativeReflectiveQuadTo(Float.NaN, 1f));
        // NaN equals NaN, while 0 and -0 differ.
        assertNotEquals(new RelativeReflectiveQuadTo(0f, 1f), new RelativeReflectiveQuadTo(-0f, 1f));
        assertEquals("RelativeReflectiveQuadTo(dx=NaN, dy=1.0)", nan.toString());
        assertEquals(new RetryMarker(), new RetryMarker());
        assertEquals("TextContextMenuTextClassificationItem(key=k, textClassification=null, index=2, icon=null)",
                new TextClassificationMenuItem("k", null, 2, null).toString());
    }

    @Test
    public void nodeBounds() {
        wu0 node = new wu0();
        node.coordinator = new dz0();
        node.coordinator.bounds = new ad1(90, 10, 120, 30);
        node.coordinator.parent = new dz0();
        node.coordinator.parent.bounds = new ad1(0, 0, 100, 100);
        // Before r is set the result is the shared ad1.e instance.
        assertSame(ad1.e, computeBounds(node, false, true));
        node.r = true;
        // The span 90..120 reaches past the parent's 100: with the last argument true c is 100,
        // and with it false c stays 120.
        assertEquals(100f, computeBounds(node, false, true).c, 0f);
        assertEquals(120f, computeBounds(node, false, false).c, 0f);
        assertEquals(-4f, computeBounds(node, true, true).b, 0f);
    }

    @Test
    public void nodeWithFlags() {
        wu0 head = new wu0(), draw = new wu0(), layout = new wu0();
        head.j = draw;
        draw.j = layout;
        draw.g = 4;
        layout.g = 2 | 8;
        draw.h = 14;
        assertSame(draw, findNodeWithFlags(head, 4));
        assertNull(findNodeWithFlags(head, 8));
    }

    @Test
    public void removeRunning() {
        a91 first = new a91(), middle = new a91(), last = new a91();
        // Three entries chained first, middle, last, with s2.S at both ends.
        z51 map = z51.g.a(first, new bq0(s2.S, middle)).a(middle, new bq0(first, last)).a(last, new bq0(middle, s2.S));
        uc1.z.setValue(new j61(first, last, map));
        // Removing middle joins its neighbours to each other, leaving two entries.
        removeFromMap(middle);
        z51 links = ((j61) uc1.z.getValue()).g;
        assertEquals(2, links.f);
        assertNull(links.get(middle));
        assertSame(last, ((bq0) links.get(first)).b);
        assertSame(first, ((bq0) links.get(last)).a);
        // Removing first makes last the set's e.
        removeFromMap(first);
        j61 set = (j61) uc1.z.getValue();
        assertSame(last, set.e);
        // Removing an element that is already gone leaves the very same state instance.
        removeFromMap(middle);
        assertSame(set, uc1.z.getValue());
    }

    @Test
    public void packedSizes() {
        // Width 3 − 1 = 2 and height 2 − 1 = 1 are packed as float bits: 2f, 0x40000000, in the
        // upper half and 1f, 0x3F800000, in the lower.
        assertEquals(0x400000003F800000L, packSize(new ad1(1, 1, 3, 2)));
        // Multiplies component by component: 2 × 0.5 = 1 and 3 × 4 = 12.
        assertEquals(packSize(new ad1(0, 0, 1, 12)), multiplyScale(packSize(new ad1(0, 0, 2, 3)), packSize(new ad1(0, 0, 0.5f, 4))));
        // 31 is five set bits, as many as lie from bit 27 to bit 31 of -1.
        assertEquals(31, extractBits(-1, 27));
    }
}
