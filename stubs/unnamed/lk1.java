// Stand-in for Compose's SemanticsModifierNode under a shrunk name: a modifier node that gives
// semantics to its layout.
package unnamed;

public class lk1 extends wu0 {
}
