package unnamed;

// Stand-in for Compose's TextUnit builders: the unit type (1 sp, 2 em) above the float bits of the value.
public final class JsonKt {
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long em(double value) {
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
