package unnamed;

/**
 * Text sizes packed into a long: the unit type in bits 32 to 39 (0 unspecified, 1 sp, 2 em) and
 * the float value's bits in the low 32.
 */
public abstract class TextUnits {
    public static final UnitType[] types = UnitType.values();
    /** No unit and a NaN value. */
    public static final long unspecified = 0x7FC00000L;

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** "Unspecified", the value followed by ".sp" or ".em", or "Invalid" for another type. */
    public static String format(long unit) {
        int type = (int) (unit >>> 32) & 0xFF;
        if (type == UnitType.Unspecified.ordinal()) return "Unspecified";
        if (type == UnitType.Sp.ordinal()) return value(unit) + ".sp";
        if (type == UnitType.Em.ordinal()) return value(unit) + ".em";
        return "Invalid";
    }
}
