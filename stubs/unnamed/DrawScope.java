package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose UI's DrawScope: a surface of the given size (float bits, width high, height
// low) and density that records each drawing call in order, so a draw lambda can be run and read.
public class DrawScope {
    private final long size;
    private final float density;
    public final List<Object[]> drawn = new ArrayList<>();

    public DrawScope(long size, float density) {
        this.size = size;
        this.density = density;
    }

    public long getSize() {
        return size;
    }

    public float getDensity() {
        return density;
    }

    /** drawLine(color, start, end, strokeWidth). */
    public static void drawSegment(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        scope.drawn.add(new Object[]{"line", new ColorValue(color), start, end, strokeWidth});
    }

    public void drawRect(long color, long topLeft, long size) {
        drawn.add(new Object[]{"rect", new ColorValue(color), topLeft, size});
    }

    public void drawCircle(long color, float radius, long center) {
        drawn.add(new Object[]{"circle", new ColorValue(color), radius, center});
    }
}
