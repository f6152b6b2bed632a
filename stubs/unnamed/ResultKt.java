package unnamed;

// Stand-in for Compose's Spacer.
public final class ResultKt {
    /**
     * Records a leaf and measures nothing.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        composer.leaf("Spacer", modifier, null, 0L, null, null);
    }
}
