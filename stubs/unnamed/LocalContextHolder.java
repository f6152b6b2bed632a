package unnamed;

// Stand-in for Compose UI's LocalConfiguration and LocalContext: the host provides both.
public final class LocalContextHolder {
    public static final CompositionLocalKey configuration = new CompositionLocalKey(null);
    public static final CompositionLocalKey localContext = new CompositionLocalKey(null);
}
