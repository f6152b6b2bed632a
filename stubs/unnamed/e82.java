package unnamed;

// Stand-in for merged Kotlin statics under a shrunk name: closing a resource after a block (C).
public final class e82 {
    public static void C(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    // The root coordinator above a coordinator.
    public static dz0 J(dz0 coordinator) {
        while (coordinator.parent != null) {
            coordinator = coordinator.parent;
        }
        return coordinator;
    }
}
