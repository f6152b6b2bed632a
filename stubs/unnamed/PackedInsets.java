// Stand-in for Compose's ValueInsets: four 16-bit insets packed in a long, -1 when unset.
package unnamed;

public final class PackedInsets {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
