package unnamed;

// Stand-in for Compose's columnMeasurePolicy.
public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // Ignores arrangement and alignment, unlike Compose.
        return new MeasurePolicy("Column");
    }
}
