/*
 * Stateless marker: every RetryMarker equals every other and all share one hash code.
 */
package unnamed;

public final class RetryMarker extends RetryBase {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && RetryMarker.class == other.getClass());
    }

    @Override
    public final int hashCode() {
        // Hashing the class name keeps hashCode consistent with the class-based equals.
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
