package unnamed;

/**
 * Visits the nodes of a drag-and-drop tree. This visit ends the drag on each node: its target is
 * told, then the node forgets its target and the child it was over. kind is the tag its creators
 * pass (13 for ending a drag).
 */
public class NodeVisitor {
    final EventLambda event;

    public NodeVisitor(int kind, Object event) {
        this.event = (EventLambda) event;
    }

    public TraversalAction visit(DragTargetNode node) {
        if (node.target != null) {
            node.target.onEnded(event);
        }
        node.target = null;
        node.lastChild = null;
        return TraversalAction.ContinueTraversal;
    }
}
