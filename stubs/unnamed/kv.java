// Stand-in for Compose's DelegatableNode under a shrunk name: what can reach a modifier node.
package unnamed;

public interface kv {
}
