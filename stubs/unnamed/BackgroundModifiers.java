package unnamed;

// Stand-in for Compose's BoxScope instance: matchParentSize and align.
public final class BackgroundModifiers {
    public static final BackgroundModifiers INSTANCE = new BackgroundModifiers();

    /**
     * Unlike Compose's, extends no receiver modifier.
     */
    public Modifier matchParentSize() {
        return ModifierCompanion.INSTANCE.with("matchParentSize");
    }

    public Modifier align(Modifier modifier, AlignmentValue alignment) {
        return modifier.with("align", alignment);
    }
}
