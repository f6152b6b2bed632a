package unnamed;

import java.util.List;

/**
 * A linear gradient at a CSS angle (0 points up, 90 right, 180 down) through ColorStops of
 * (offset, ColorValue), ordered by offset.
 */
public final class AngledGradientBrush extends ShaderBrushBase {
    public final float angle;
    public final List stops;

    public AngledGradientBrush(float angle, List stops) {
        this.angle = angle;
        this.stops = stops;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("AngledGradient(" + angle);
        for (Object stop : stops) {
            out.append(", ").append(((ColorStop) stop).second).append(' ').append(((ColorStop) stop).first);
        }
        return out.append(')').toString();
    }
}
