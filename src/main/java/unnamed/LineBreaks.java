package unnamed;

/**
 * Names of line break values, which pack the strategy in bits 0 to 7, the strictness in bits 8 to
 * 15 and the word break in bits 16 to 23; 0 in a part leaves it unspecified.
 */
public abstract class LineBreaks {
    private static final String[] STRATEGIES = {"Simple", "HighQuality", "Balanced"};
    private static final String[] STRICTNESS = {"Default", "Loose", "Normal", "Strict"};
    private static final String[] WORD_BREAKS = {"Default", "Phrase"};

    public static String describe(int lineBreak) {
        return "LineBreak(strategy=" + part(lineBreak, "Strategy.", STRATEGIES)
                + ", strictness=" + part(lineBreak >> 8, "Strictness.", STRICTNESS)
                + ", wordBreak=" + part(lineBreak >> 16, "WordBreak.", WORD_BREAKS) + ')';
    }

    private static String part(int bits, String prefix, String[] names) {
        int value = bits & 0xFF;
        return TextAligns.name(value == 0 ? ParagraphStyles.UNSPECIFIED : value, prefix, names);
    }
}
