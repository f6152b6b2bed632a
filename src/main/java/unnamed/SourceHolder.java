/*
 * Wraps one Source and exposes it as a SourceProvider through a final field.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
