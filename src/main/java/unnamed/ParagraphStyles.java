package unnamed;

/**
 * Merging of paragraph styles: each specified value of the other style replaces this style's.
 */
public abstract class ParagraphStyles {
    /** Unspecified text align, text direction and hyphens; a line break of 0 is unspecified. */
    static final int UNSPECIFIED = Integer.MIN_VALUE;

    /**
     * Returns self when no specified value differs from its own; otherwise a new style with the
     * specified values (ints other than unspecified, a specified line height, non-null objects)
     * and self's values elsewhere. Platform styles merge with each other.
     */
    public static ParagraphStyle merge(ParagraphStyle self, int textAlign, int textDirection, long lineHeight, IndentSpec textIndent, PlatformParagraph platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        boolean alignSet = textAlign != UNSPECIFIED;
        boolean directionSet = textDirection != UNSPECIFIED;
        boolean lineHeightSet = !TextUnits.equal(lineHeight, TextUnits.unspecified);
        boolean lineBreakSet = lineBreak != 0;
        boolean hyphensSet = hyphens != UNSPECIFIED;
        if ((!alignSet || textAlign == self.textAlign)
                && (!directionSet || textDirection == self.textDirection)
                && (!lineHeightSet || TextUnits.equal(lineHeight, self.lineHeight))
                && (textIndent == null || textIndent.equals(self.textIndent))
                && (platformStyle == null || platformStyle.equals(self.platformStyle))
                && (lineHeightStyle == null || lineHeightStyle.equals(self.lineHeightStyle))
                && (!lineBreakSet || lineBreak == self.lineBreak)
                && (!hyphensSet || hyphens == self.hyphens)
                && (textMotion == null || textMotion.equals(self.textMotion))) {
            return self;
        }
        PlatformParagraph platform = self.platformStyle == null ? platformStyle
                : platformStyle == null ? self.platformStyle : self.platformStyle.merge(platformStyle);
        return new ParagraphStyle(
                alignSet ? textAlign : self.textAlign,
                directionSet ? textDirection : self.textDirection,
                lineHeightSet ? lineHeight : self.lineHeight,
                textIndent != null ? textIndent : self.textIndent,
                platform,
                lineHeightStyle != null ? lineHeightStyle : self.lineHeightStyle,
                lineBreakSet ? lineBreak : self.lineBreak,
                hyphensSet ? hyphens : self.hyphens,
                textMotion != null ? textMotion : self.textMotion);
    }
}
