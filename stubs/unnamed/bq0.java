// Stand-in for the links of Compose's embedded persistent ordered set under a shrunk name: the
// previous (a) and next (b) element.
package unnamed;

public final class bq0 {
    public final Object a;
    public final Object b;

    public bq0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
