package unnamed;

// Stand-in for Compose's SpanStyle: keeps the weight, font style and decoration (the app leaves
// every other attribute at its default).
public final class SpanStyle {
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final TextDecoration textDecoration;

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, Object synthesis, Object fontFamily,
            String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object localeList, long background, TextDecoration textDecoration, Object shadow, int mask) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
    }
}
