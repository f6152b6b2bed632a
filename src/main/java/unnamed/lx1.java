package unnamed;

/**
 * d is the composition local the app's text colours (g41) are read from; nothing is there unless
 * the caller provides it.
 */
public final class lx1 {
    public static final CompositionLocalKey d = new CompositionLocalKey(null);
}
