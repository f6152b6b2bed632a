package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Node-tree traversal and state creation shared by the drag-and-drop and gradient code.
 */
public abstract class ComposeUtils {
    /**
     * Visits the descendants of node in pre-order; a node's own descendants are visited only when
     * its visit answers ContinueTraversal.
     */
    public static void traverseDescendants(DragTargetNode node, NodeVisitor visitor) {
        for (DragTargetNode child : node.children) {
            if (visitor.visit(child) == TraversalAction.ContinueTraversal) {
                traverseDescendants(child, visitor);
            }
        }
    }

    /** A snapshot state holding value, compared structurally (equals) on writes. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
