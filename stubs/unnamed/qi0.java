package unnamed;

// Stand-in for merged Kotlin and Compose statics under a shrunk name: the closed-segment marker (f),
// the identity saver (k) and spring() with its default arguments (Z).
public final class qi0 {
    public static final Object f = new Object();
    public static final Saver k = new Saver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object value) {
            return value;
        }
    };

    // Bits 1, 2 and 4 of mask replace the damping ratio, the stiffness and the threshold by their defaults.
    public static SpringSpec Z(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : (Float) visibilityThreshold);
    }

    // The coordinator that lays out a modifier node (for any kind of node here).
    public static dz0 T(Object node, int kind) {
        return ((wu0) node).coordinator;
    }

    // The layout node of a modifier node: its coordinator stands in for it.
    public static dz0 V(lk1 node) {
        return node.coordinator;
    }
}
