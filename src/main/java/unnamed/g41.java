package unnamed;

/**
 * The app's text colours: c for body text, d for the accent (list dashes and notes).
 */
public final class g41 {
    public final long c;
    public final long d;

    public g41(long c, long d) {
        this.c = c;
        this.d = d;
    }
}
