package unnamed;

import java.util.List;

// Stand-in for Compose's AnnotatedString: the text and the style and link ranges laid over it.
public final class AnnotatedString {
    public final String text;
    public final List<MutableRange> ranges;

    AnnotatedString(String text, List<MutableRange> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        return text;
    }
}
