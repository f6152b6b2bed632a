/*
 * Exposes a zero default-flags constant, assigned in a static initializer.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Colors.colorFromLong(4284900966L);
        ColorMatrices.valueAt(3);
    }
}
