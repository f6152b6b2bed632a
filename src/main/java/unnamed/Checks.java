package unnamed;

import java.util.Objects;
import kotlin.text.CharsKt;

/**
 * Null-safe equality and the radix check that precedes number parsing.
 */
public abstract class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Returns the radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
