// Stand-in for Compose's Modifier.Node under a shrunk name: e the node itself, r attached, g its own
// kind bits, h the kind bits of it and the nodes after it, j the next node in the chain;
// coordinator is where it was laid out.
package unnamed;

public class wu0 implements kv {
    public wu0 e = this;
    public boolean r;
    public int g;
    public int h;
    public wu0 j;
    public dz0 coordinator;
}
