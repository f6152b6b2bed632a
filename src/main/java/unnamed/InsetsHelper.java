/*
 * Maps window inset types to single bits and unpacks packed inset values. bitToStyleMap ties each
 * of the eight bits 1 through 128 to one inset side. stylesInOrder lists nine types in a fixed
 * order that differs from the bit order and includes one unmapped type. applyInsets splits a
 * packed long into four 16-bit values and writes them through a ValueSink.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class InsetsHelper {

    /**
     * Each key is a single bit, so a combined type mask can be looked up one bit at a time.
     */
    public static final MutableIntObjectMap bitToStyleMap;
    public static final InsetsType[] stylesInOrder;

    static {
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        InsetsSide statusBars = InsetsSides.statusBars;
        map.put(1, statusBars);
        InsetsSide navigationBars = InsetsSides.navigationBars;
        map.put(2, navigationBars);
        InsetsSide captionBar = InsetsSides.captionBar;
        map.put(4, captionBar);
        InsetsSide ime = InsetsSides.ime;
        map.put(8, ime);
        InsetsSide systemGestures = InsetsSides.systemGestures;
        map.put(16, systemGestures);
        InsetsSide mandatorySystemGestures = InsetsSides.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        InsetsSide tappableElement = InsetsSides.tappableElement;
        map.put(64, tappableElement);
        InsetsSide displayCutout = InsetsSides.displayCutout;
        map.put(128, displayCutout);
        bitToStyleMap = map;
        // InsetsSides.unmapped appears only in this order and has no bit in the map.
        stylesInOrder = new InsetsType[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsSides.unmapped, displayCutout};
    }

    /**
     * Writes the four 16-bit values packed into {@code packed}; the last two are taken from the
     * far edges {@code width} and {@code height}. A packed value of -1 writes nothing.
     */
    public static final void applyInsets(ValueSink sink, InsetFields fields, long packed, int width, int height) {
        if (!PackedInsets.equal(packed, -1L)) {
            // For example, left 10, top 20, right 30 and bottom 40 with width 200 and height 100
            // write 10, 20, 170 and 60. The mask keeps each field in the range 0 to 65535.
            sink.set(fields.left, (int) ((packed >>> 48) & 65535));
            sink.set(fields.top, (int) ((packed >>> 32) & 65535));
            sink.set(fields.right, width - ((int) ((packed >>> 16) & 65535)));
            sink.set(fields.bottom, height - ((int) (packed & 65535)));
        }
    }
}
