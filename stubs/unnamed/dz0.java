// Stand-in for Compose's NodeCoordinator under a shrunk name, and for the layout node it places: a
// box given in the root's coordinates, inside its parent's.
package unnamed;

public class dz0 {
    /** The smallest width and height a touch target gets, in pixels. */
    static final float MIN_TOUCH_SIZE = 48f;
    public dz0 parent;
    public ad1 bounds = ad1.e;
    /** How often the layout's semantics were invalidated. */
    public int semanticsChanges;

    /** The bounds grown around their centre to at least the minimum touch target size. */
    public ad1 t1() {
        float padX = Math.max(0f, (MIN_TOUCH_SIZE - (bounds.c - bounds.a)) / 2);
        float padY = Math.max(0f, (MIN_TOUCH_SIZE - (bounds.d - bounds.b)) / 2);
        return new ad1(bounds.a - padX, bounds.b - padY, bounds.c + padX, bounds.d + padY);
    }

    /** other's bounds relative to this box; with clip, cut to each of other's ancestors (zero when nothing is left). */
    public ad1 L(dz0 other, boolean clip) {
        ad1 box = other.bounds;
        float left = box.a, top = box.b, right = box.c, bottom = box.d;
        for (dz0 p = other.parent; clip && p != null; p = p.parent) {
            left = Math.max(left, p.bounds.a);
            top = Math.max(top, p.bounds.b);
            right = Math.min(right, p.bounds.c);
            bottom = Math.min(bottom, p.bounds.d);
        }
        if (left >= right || top >= bottom) {
            return ad1.e;
        }
        return new ad1(left - bounds.a, top - bounds.b, right - bounds.a, bottom - bounds.b);
    }

    /** Invalidates the layout's semantics. */
    public void G() {
        semanticsChanges++;
    }
}
