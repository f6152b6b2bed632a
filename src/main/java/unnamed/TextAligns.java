package unnamed;

/**
 * Names of text align values: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6.
 */
public abstract class TextAligns {
    private static final String[] NAMES = {"Left", "Right", "Center", "Justify", "Start", "End"};

    public static String describe(int textAlign) {
        return name(textAlign, "", NAMES);
    }

    /** prefix and names[value - 1]; prefix and "Unspecified" for the unspecified value; else "Invalid". */
    static String name(int value, String prefix, String[] names) {
        if (value == ParagraphStyles.UNSPECIFIED) return prefix + "Unspecified";
        return value >= 1 && value <= names.length ? prefix + names[value - 1] : "Invalid";
    }
}
