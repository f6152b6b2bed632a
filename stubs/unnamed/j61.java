// Stand-in for Compose's embedded persistent ordered set under a shrunk name: first (e) and last (f)
// element, and the map (g) from each element to its links.
package unnamed;

public final class j61 {
    public final Object e;
    public final Object f;
    public final z51 g;

    public j61(Object e, Object f, z51 g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
