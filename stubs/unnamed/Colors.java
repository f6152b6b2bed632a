package unnamed;

// Stand-in for Compose UI's Color functions: colours are ARGB packed in the high 32 bits of a long.
public final class Colors {
    public static final Shape rectangleShape = new Shape(0f);

    /** Color(0xAARRGGBB). */
    public static long colorFromLong(long argb) {
        return argb << 32;
    }

    /** Color(red, green, blue, alpha), each 0..255. */
    public static long fromRgba(int red, int green, int blue, int alpha) {
        return colorFromLong((alpha & 0xFFL) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
