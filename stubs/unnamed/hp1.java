package unnamed;

// Stand-in for Compose's SpanStyle: keeps the weight, font style and decoration (the app leaves
// every other attribute at its default).
public final class hp1 {
    public final FontWeight fontWeight;
    public final n70 fontStyle;
    public final wu1 textDecoration;

    public hp1(long color, long fontSize, FontWeight fontWeight, n70 fontStyle, Object synthesis, Object fontFamily,
            String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object localeList, long background, wu1 textDecoration, Object shadow, int mask) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
    }
}
