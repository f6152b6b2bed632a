package unnamed;

// Stand-in for Compose's TextStyle: the properties the app sets (units as JsonKt packs them, 0 unset).
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * TextStyle.copy with Kotlin's default mask: a set bit means the parameter was not passed and the
     * style's own value stays. Bits follow Compose's parameter order: 0 color, 1 fontSize,
     * 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 17 lineHeight.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.fontStyle : fontStyle,
                (mask & 32) != 0 ? style.fontFamily : fontFamily, (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                (mask & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(" + Float.intBitsToFloat((int) fontSize) + (fontWeight == null ? "" : ", " + fontWeight)
                + (fontStyle == null ? "" : ", " + fontStyle) + ")";
    }
}
