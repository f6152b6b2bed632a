package unnamed;

/**
 * The app's text colours: body for body text, accent for the accent (list dashes and notes).
 */
public final class TextColors {
    public final long body;
    public final long accent;

    public TextColors(long body, long accent) {
        this.body = body;
        this.accent = accent;
    }
}
