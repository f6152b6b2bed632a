package unnamed;

// Stand-in for Compose's inlined "set the composite key hash, then sync it" step of a layout.
public final class ComposerHelpers {
    public static void updateCompositeHash(int hash, Composer composer, SetterKey key, Composer target) {
        ComposeSetter.set(key, target, hash);
        ComposeSetter.syncHash(target);
    }
}
