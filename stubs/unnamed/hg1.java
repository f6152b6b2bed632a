// Stand-in for Compose's RowColumnParentData under a shrunk name: a the weight.
package unnamed;

public final class hg1 {
    public float a;
}
