package unnamed;

/** Range helpers for index arithmetic. */
public final class RangeMath {
    /** The indices from {@code from} up to, not including, {@code to}. */
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(from, to - 1, 1);
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
