package unnamed;

// Stand-in for Compose's Color: a boxed ARGB colour (0xAARRGGBB in the high 32 bits, as Compose packs sRGB).
public final class ColorValue {
    public static final long transparent = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    public static float alphaOf(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("#%08X", value >>> 32);
    }
}
