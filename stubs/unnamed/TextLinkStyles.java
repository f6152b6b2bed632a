package unnamed;

// Stand-in for Compose's TextLinkStyles: the style of a link (the focused, hovered and pressed ones unused).
public final class TextLinkStyles {
    public final SpanStyle style;

    public TextLinkStyles(SpanStyle style, SpanStyle focused, SpanStyle hovered, SpanStyle pressed) {
        this.style = style;
    }
}
