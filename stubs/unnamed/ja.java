package unnamed;

import java.util.ArrayList;

// Stand-in for Compose's AnnotatedString.Builder: e is the text, f the ranges still open (a stack),
// g every range in the order it was opened.
public final class ja {
    public final StringBuilder e = new StringBuilder();
    public final ArrayList<ia> f = new ArrayList<>();
    public final ArrayList<ia> g = new ArrayList<>();

    /** Opens a style range at the end of the text; returns its place on the stack. */
    public int c(hp1 style) {
        ia range = new ia(style, e.length(), 0, 12);
        f.add(range);
        g.add(range);
        return f.size() - 1;
    }

    /** Closes, at the end of the text, the open ranges from the top of the stack down to index. */
    public void b(int index) {
        while (f.size() > index) {
            f.remove(f.size() - 1).end = e.length();
        }
    }

    public la d() {
        return new la(e.toString(), g);
    }
}
