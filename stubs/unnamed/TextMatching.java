package unnamed;

// Stand-in for Kotlin's String.endsWith(suffix).
public final class TextMatching {
    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
