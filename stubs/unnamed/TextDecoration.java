package unnamed;

// Stand-in for Compose's TextDecoration; only the underline is used.
public final class TextDecoration {
    public static final TextDecoration underline = new TextDecoration();
}
