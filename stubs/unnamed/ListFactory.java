package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for Kotlin's listOf(vararg) and throwIndexOverflow, handing on to the stdlib.
public final class ListFactory {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Always throws ArithmeticException (an index passed Int.MAX_VALUE). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
