package unnamed;

// Stand-in for Compose's Alignment: horizontal and vertical bias, -1 (start, top) to 1 (end, bottom).
public final class AlignmentValue {
    public final float horizontal;
    public final float vertical;

    public AlignmentValue(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontal + ", " + vertical + ")";
    }
}
