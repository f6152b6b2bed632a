package unnamed;

// Stand-in for Compose UI's ContentScale.
public final class ContentScale {
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
