package unnamed;

// Stand-in for Compose's Modifier.clip(shape).
public final class ClipKt {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.with("clip", shape);
    }
}
