package unnamed;

// Stand-in for Compose's AnnotatedString.Builder range: an item (a span style or a link) over
// [start, end) of the text. Mask bit 4 leaves the end open until the builder closes the range.
public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;

    public MutableRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
