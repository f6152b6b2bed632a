package unnamed;

/** A closed range of ints stepping from first to last. */
public final class IndexRange {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public final int first;
    public final int last;

    public IndexRange(int first, int endInclusive, int step) {
        this.first = first;
        this.last = RuntimeHelpersKt.progressionLastElement(first, endInclusive, step);
    }
}
