package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Compose runtime's empty-slot marker type; it also carries Brush's verticalGradient.
public final class EmptyValue {
    /** A gradient from the top (0, 0) down to (0, +Infinity) through the given (offset, colour) stops. */
    public static LinearBrush verticalGradient(ColorStop[] stops) {
        List<Object> colors = new ArrayList<>();
        List<Object> offsets = new ArrayList<>();
        for (ColorStop stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        return new LinearBrush(colors, offsets, 0L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }
}
