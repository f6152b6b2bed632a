package unnamed;

/**
 * The composition local the app's text colours (TextColors) are read from; nothing is there unless
 * the caller provides it.
 */
public final class TextColorsKey {
    public static final CompositionLocalKey local = new CompositionLocalKey(null);
}
