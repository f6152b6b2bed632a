package unnamed;

// Stand-in for Compose's LinkAnnotation.Url: the address a range of text links to and its styles.
public final class yp0 {
    public final String url;
    public final uw1 styles;

    public yp0(String url, uw1 styles) {
        this.url = url;
        this.styles = styles;
    }
}
