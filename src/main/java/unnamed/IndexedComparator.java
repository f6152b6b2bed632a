package unnamed;

import java.util.Comparator;

/**
 * Orders ColorStops by their offset (the Float first), as the gradient parser sorts its stops
 * (kind 13).
 */
public final class IndexedComparator implements Comparator {
    public IndexedComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare((Float) ((ColorStop) a).first, (Float) ((ColorStop) b).first);
    }
}
