package unnamed;

/**
 * Hash folding steps: add a field's hash to the running value, then multiply.
 */
public abstract class HashMixer {
    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
