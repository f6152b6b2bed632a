/*
 * Immutable paragraph-level text style with value semantics. It holds alignment, direction, line
 * height, indent, platform options, line-height style, line break, hyphens and motion. The
 * constructor rejects a specified negative line height. merge combines the fields of another style
 * with this one through ParagraphStyles.merge. equals and hashCode cover the same nine fields, and
 * toString renders the integer fields through their describe helpers.
 */
package unnamed;

/**
 * Paragraph-level text style; a specified line height must not be negative.
 */
public final class ParagraphStyle implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed text unit. TextUnits.unspecified means no line height was set and is exempt from the
     * sign check.
     */
    public final long lineHeight;
    public final IndentSpec textIndent;
    public final PlatformParagraph platformStyle;
    public final LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionSpec textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, IndentSpec textIndent, PlatformParagraph platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        UnitType[] unitTypes = TextUnits.types;
        // The check is written as "not >= 0", so a NaN value fails it as well as any negative one.
        if (!TextUnits.equal(lineHeight, TextUnits.unspecified) && !(TextUnits.value(lineHeight) >= 0.0F)) {
            Requirements.throwIllegalArgument("lineHeight can't be negative (" + TextUnits.value(lineHeight) + ")");
        }
    }

    /**
     * Returns this style with the values of {@code other} applied; returns this style when
     * {@code other} is null.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) return this;

        // The receiver and every field of other are handed to ParagraphStyles.merge, which decides
        // field by field what the result keeps.
        return ParagraphStyles.merge(
                this,
                other.textAlign,
                other.textDirection,
                other.lineHeight,
                other.textIndent,
                other.platformStyle,
                other.lineHeightStyle,
                other.lineBreak,
                other.hyphens,
                other.textMotion
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }

        ParagraphStyle otherStyle = (ParagraphStyle) other;


        // lineHeight is compared with TextUnits.equal rather than ==, and the object fields with
        // the null-aware Checks.areEqual.
        return this.textAlign == otherStyle.textAlign &&
                this.textDirection == otherStyle.textDirection &&
                TextUnits.equal(this.lineHeight, otherStyle.lineHeight) &&
                Checks.areEqual(this.textIndent, otherStyle.textIndent) &&
                Checks.areEqual(this.platformStyle, otherStyle.platformStyle) &&
                Checks.areEqual(this.lineHeightStyle, otherStyle.lineHeightStyle) &&
                this.lineBreak == otherStyle.lineBreak &&
                this.hyphens == otherStyle.hyphens &&
                Checks.areEqual(this.textMotion, otherStyle.textMotion);
    }


    @Override
    public final int hashCode() {
        // Combines the same nine fields that equals compares with a multiplier of 31, and a null
        // field adds 0.
        int result = Integer.hashCode(textAlign) * 31;
        result = HashMixer.mixInt(textDirection, result, 31);
        UnitType[] unitTypes = TextUnits.types;
        result = HashMixer.mixLong(result, 31, lineHeight);
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        result = (result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        result = HashMixer.mixInt(lineBreak, result, 31);
        result = HashMixer.mixInt(hyphens, result, 31);
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // Integer fields such as alignment and hyphens are shown through their describe helpers
        // instead of as raw numbers.
        return "ParagraphStyle(textAlign=" + TextAligns.describe(textAlign) +
                ", textDirection=" + TextDirections.describe(textDirection) +
                ", lineHeight=" + TextUnits.format(lineHeight) +
                ", textIndent=" + textIndent +
                ", platformStyle=" + platformStyle +
                ", lineHeightStyle=" + lineHeightStyle +
                ", lineBreak=" + LineBreaks.describe(lineBreak) +
                ", hyphens=" + HyphenModes.describe(hyphens) +
                ", textMotion=" + textMotion + ')';
    }
}
