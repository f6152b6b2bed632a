package unnamed;

// Stand-in for Compose's Modifier.background(brush) and Modifier.background(color, shape).
public final class ElementModifiers {
    /**
     * Compose's background(brush) also takes a shape and an alpha; this stub omits both.
     */
    public static Modifier background(Modifier modifier, BrushBase brush) {
        return modifier.with("background", brush);
    }

    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return modifier.with("background", new ColorValue(color), shape);
    }
}
