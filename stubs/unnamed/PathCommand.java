// Stand-in for Compose's PathNode, the base of vector path commands; flags marks curves and
// quadratic curves, which the stand-in does not use.
package unnamed;

public abstract class PathCommand {
    protected PathCommand(int flags) {
    }
}
