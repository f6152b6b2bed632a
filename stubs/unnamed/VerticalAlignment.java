package unnamed;

// Stand-in for Compose's Alignment.Vertical: bias -1 (top) to 1 (bottom).
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
