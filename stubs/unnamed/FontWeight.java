package unnamed;

// Stand-in for Compose's FontWeight (100..900).
public final class FontWeight {
    public static final FontWeight bold = new FontWeight(700);
    public final int weight;

    /**
     * No 1..1000 range check, unlike Compose.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
