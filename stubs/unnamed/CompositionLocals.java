package unnamed;

// Stand-in for Compose UI's LocalDensity (1 pixel per unit unless the host provides another).
public final class CompositionLocals {
    public static final CompositionLocalKey density = new CompositionLocalKey(new Density(1f));
}
