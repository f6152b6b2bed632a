package unnamed;

// Stand-in for Compose UI's ContentScale constants.
public final class ContentScales {
    public static final ContentScale crop = new ContentScale("Crop");
}
