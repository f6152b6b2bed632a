package unnamed;

/**
 * The app's text styles: label (tag line, meta line, footer), title and body.
 */
public final class Typography {
    public final TextStyle label;
    public final TextStyle title;
    public final TextStyle body;

    public Typography(TextStyle label, TextStyle title, TextStyle body) {
        this.label = label;
        this.title = title;
        this.body = body;
    }
}
