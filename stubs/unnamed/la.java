package unnamed;

import java.util.List;

// Stand-in for Compose's AnnotatedString: the text and the style and link ranges laid over it.
public final class la {
    public final String text;
    public final List<ia> ranges;

    la(String text, List<ia> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        return text;
    }
}
