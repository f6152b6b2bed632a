package unnamed;

// Stand-in for Kotlin's ULong equality (used for packed colours).
public final class ULongs {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
