package unnamed;

// Stand-in for Compose's Arrangement.Horizontal.
public final class HorizontalArrangement {
    public final String name;

    public HorizontalArrangement(String name) {
        this.name = name;
    }
}
