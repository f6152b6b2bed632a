package unnamed;

/** A pair of values: a gradient stop (offset, colour) or a match (index, length). */
public final class ColorStop {
    public final Object first;
    public final Object second;

    public ColorStop(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
