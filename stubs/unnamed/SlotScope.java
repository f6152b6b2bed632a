package unnamed;

// Stand-in for Compose foundation's context-menu colours: the text and icon colour of its items.
public final class SlotScope {
    public final long textColor;
    public final long iconColor;

    public SlotScope(long textColor, long iconColor) {
        this.textColor = textColor;
        this.iconColor = iconColor;
    }
}
