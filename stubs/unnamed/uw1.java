package unnamed;

// Stand-in for Compose's TextLinkStyles: the style of a link (the focused, hovered and pressed ones unused).
public final class uw1 {
    public final hp1 style;

    public uw1(hp1 style, hp1 focused, hp1 hovered, hp1 pressed) {
        this.style = style;
    }
}
