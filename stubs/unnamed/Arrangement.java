package unnamed;

// Stand-in for Compose's Arrangement: Top, Start and SpaceBetween.
public final class Arrangement {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement();
}
