package unnamed;

// Stand-in for Compose's MeasurePolicy: which layout (Column, Row, Box) a node measures with, and how.
public final class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
