package unnamed;

// Stand-in for Compose's LinkAnnotation.Url: the address a range of text links to and its styles.
public final class LinkAnnotation {
    public final String url;
    public final TextLinkStyles styles;

    public LinkAnnotation(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
