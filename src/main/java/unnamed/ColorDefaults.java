package unnamed;

/**
 * The colour a gradient falls back to when it names none (the gray Defaults also builds).
 */
public final class ColorDefaults {
    public static final long defaultColor = Colors.colorFromLong(4284900966L);
}
