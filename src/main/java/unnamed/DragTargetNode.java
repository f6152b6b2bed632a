package unnamed;

import android.graphics.RectF;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A node of the drag-and-drop tree. When a drag starts, onStart picks the node's target for that
 * drag (null for none). Moves go to the first interested descendant under the pointer, which is
 * entered and the one before it exited; with none, to the node's own target.
 */
public final class DragTargetNode {
    public long stamp;
    public final ArrayList<DragTargetNode> children = new ArrayList<>();
    /** The node's area in the root's coordinates. */
    public final RectF bounds = new RectF();
    public Function1<EventLambda, DropTarget> onStart;
    DragListener owner;
    DropTarget target;
    DragTargetNode lastChild;

    public void onStarted(EventLambda event) {
        if (target != null) {
            target.onStarted(event);
        }
    }

    public void onMoved(EventLambda event) {
        float x = event.event.getX();
        float y = event.event.getY();
        DragTargetNode current = lastChild;
        DragTargetNode next = current != null && current.bounds.contains(x, y) ? current : firstInterested(this, x, y);
        if (next != current) {
            if (current != null) {
                current.onExited(event);
            } else if (target != null) {
                target.onExited(event);
            }
            if (next != null) {
                next.onEntered(event);
            } else if (target != null) {
                target.onEntered(event);
            }
        }
        if (next != null) {
            next.onMoved(event);
        } else if (target != null) {
            target.onMoved(event);
        }
        lastChild = next;
    }

    /** Whether the drop was consumed, by the child under the pointer or else this node's target. */
    public boolean onDrop(EventLambda event) {
        if (lastChild != null) {
            return lastChild.onDrop(event);
        }
        return target != null && target.onDrop(event);
    }

    public void onEntered(EventLambda event) {
        if (target != null) {
            target.onEntered(event);
        }
    }

    public void onExited(EventLambda event) {
        if (target != null) {
            target.onExited(event);
        }
        if (lastChild != null) {
            lastChild.onExited(event);
        }
        lastChild = null;
    }

    private static DragTargetNode firstInterested(DragTargetNode node, float x, float y) {
        for (DragTargetNode child : node.children) {
            if (child.target != null && child.bounds.contains(x, y)) {
                return child;
            }
            DragTargetNode found = firstInterested(child, x, y);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
