package unnamed;

// Stand-in for Compose's Box (without content) and its measure policy.
public final class ComposeDrawing {
    public static MeasurePolicy boxMeasurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box");
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.leaf("Box", modifier, null, 0L, null, null);
    }
}
