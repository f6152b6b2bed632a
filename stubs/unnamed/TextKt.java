package unnamed;

// Stand-in for Compose material3's Text: records a Text leaf with its text, colour, style and line rules.
public final class TextKt {
    /**
     * The mask is Kotlin's default mask in Text's parameter order (1 modifier, 12 overflow, 13 softWrap,
     * 14 maxLines, 15 minLines): a set bit takes the default instead of the passed placeholder.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        composer.leaf("Text", (mask & 2) != 0 ? ModifierCompanion.INSTANCE : modifier, text, color, style,
                "overflow=" + ((mask & 0x1000) != 0 ? 1 : overflow) + " softWrap=" + ((mask & 0x2000) != 0 || softWrap)
                        + " maxLines=" + ((mask & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines)
                        + " minLines=" + ((mask & 0x8000) != 0 ? 1 : minLines));
    }

    /** Text(AnnotatedString): the same leaf, its extra the annotated text with its style and link ranges. */
    public static void Text(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        composer.leaf("Text", (mask & 2) != 0 ? ModifierCompanion.INSTANCE : modifier, text.text, color, style, text);
    }
}
