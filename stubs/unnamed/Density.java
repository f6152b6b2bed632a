package unnamed;

// Stand-in for Compose UI's Density: pixels per density-independent unit.
public final class Density {
    private final float density;

    public Density(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
