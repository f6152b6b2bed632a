package unnamed;

// Stand-in for Compose's rowMeasurePolicy.
public final class RowKt {
    /**
     * Arrangement and alignment are ignored.
     */
    public static MeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new MeasurePolicy("Row");
    }
}
