package unnamed;

// Stand-in for Compose's RoundedCornerShape(dp).
public final class CornerSize {
    public static Shape of(float radius) {
        return new Shape(radius);
    }
}
