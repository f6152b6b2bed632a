/*
 * Value object for a relative reflective quadratic path command holding two deltas, with equality,
 * hashing and text form based on those deltas.
 */
package unnamed;

/**
 * Path command for a reflective quadratic curve given by deltas relative to the current point.
 */
public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }

        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which matches
        // the Float.hashCode values used below.
        if (Float.compare(dx, ((RelativeReflectiveQuadTo) obj).dx) != 0) {
            return false;
        }

        if (Float.compare(dy, ((RelativeReflectiveQuadTo) obj).dy) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both deltas with a multiplier of 31, so commands that are equal always hash the
        // same.
        int result = Float.hashCode(dx);
        result = 31 * result + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + dx + ", dy=" + dy + ')';
    }
}
