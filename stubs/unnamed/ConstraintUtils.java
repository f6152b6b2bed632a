package unnamed;

// Stand-in for Compose's Constraints: here the packed value holds the maximum width in pixels in
// the high 32 bits and the maximum height in the low 32 bits; Integer.MAX_VALUE means unbounded.
public final class ConstraintUtils {
    public static boolean isBounded(long constraints) {
        return maxDimension(constraints) != Integer.MAX_VALUE;
    }

    /** The maximum width. */
    public static int maxDimension(long constraints) {
        return (int) (constraints >> 32);
    }
}
