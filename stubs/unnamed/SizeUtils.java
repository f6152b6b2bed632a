package unnamed;

// Stand-in for Compose's Size helpers (width in the high 32 bits, height in the low, as float bits).
public final class SizeUtils {
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
