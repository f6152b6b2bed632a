// Stand-in for Compose's Android PlatformParagraphStyle: the platform's own paragraph options.
package unnamed;

public record PlatformParagraph(int emojiSupportMatch) {
    /** The other style when there is one: on Android it replaces this one whole. */
    public PlatformParagraph merge(PlatformParagraph other) {
        return other != null ? other : this;
    }
}
