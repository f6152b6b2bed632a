package unnamed;

// Stand-in for Compose UI's Shape: a rectangle with the given corner radius (0 for a plain rectangle).
public final class Shape {
    public final float cornerRadius;

    public Shape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public String toString() {
        return cornerRadius == 0f ? "Rectangle" : "Rounded(" + cornerRadius + ")";
    }
}
