package unnamed;

// Stand-in for Compose's MeasurePolicy: which layout (Column, Row, Box) a node measures with.
public final class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
