/*
 * Each method is declared void, so a caller in a non-void method must still return or throw after
 * calling it.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Failed checks: each method always throws. */
public final class ChecksKt {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
