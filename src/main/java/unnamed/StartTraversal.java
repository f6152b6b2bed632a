package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Starts a drag on each node visited: the node's onStart picks its target for this drag, and a
 * node that gets one is registered with the root's owner and marks the drag accepted.
 */
public final class StartTraversal extends NodeVisitor {
    private final DragTargetNode root;
    private final BooleanRef accepted;

    public StartTraversal(EventLambda event, DragTargetNode root, BooleanRef accepted) {
        super(0, event);
        this.root = root;
        this.accepted = accepted;
    }

    @Override
    public TraversalAction visit(DragTargetNode node) {
        node.target = node.onStart != null ? node.onStart.invoke(event) : null;
        if (node.target != null) {
            root.owner.activeDropTargets.add(node);
            accepted.element = true;
        }
        return TraversalAction.ContinueTraversal;
    }
}
