package unnamed;

/**
 * Argument checks that fail with IllegalArgumentException.
 */
public abstract class Requirements {
    /** Always throws: a required argument condition did not hold. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
