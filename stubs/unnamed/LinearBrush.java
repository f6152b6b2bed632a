package unnamed;

import java.util.List;

// Stand-in for Compose UI's LinearGradient brush: colours (ColorValue), optional stop offsets, and
// start and end offsets packed as two float bits (x high, y low).
public final class LinearBrush extends ShaderBrushBase {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "LinearBrush" + colors + (stops == null ? "" : " at " + stops);
    }
}
