package unnamed;

/**
 * Names of text direction values: Ltr 1, Rtl 2, Content 3, ContentOrLtr 4, ContentOrRtl 5.
 */
public abstract class TextDirections {
    private static final String[] NAMES = {"Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl"};

    public static String describe(int textDirection) {
        return TextAligns.name(textDirection, "", NAMES);
    }
}
