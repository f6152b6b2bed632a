package unnamed;

import java.util.ArrayList;

// Stand-in for Compose's AnnotatedString.Builder: the text, the ranges still open (a stack), and
// every range in the order it was opened.
public final class AnnotatedStringBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList<MutableRange> openRanges = new ArrayList<>();
    public final ArrayList<MutableRange> ranges = new ArrayList<>();

    /** Opens a style range at the end of the text; returns its place on the stack. */
    public int pushStyle(SpanStyle style) {
        MutableRange range = new MutableRange(style, text.length(), 0, 12);
        openRanges.add(range);
        ranges.add(range);
        return openRanges.size() - 1;
    }

    /** Closes, at the end of the text, the open ranges from the top of the stack down to index. */
    public void pop(int index) {
        while (openRanges.size() > index) {
            openRanges.remove(openRanges.size() - 1).end = text.length();
        }
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(text.toString(), ranges);
    }
}
