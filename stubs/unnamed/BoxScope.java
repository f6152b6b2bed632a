package unnamed;

// Stand-in for Compose's BoxWithConstraintsScope: the density and the incoming constraints.
public final class BoxScope {
    public final Density density;
    public final long constraints;

    public BoxScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
