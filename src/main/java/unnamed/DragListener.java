/*
 * Routes Android drag events from one View into a tree of drag target nodes rooted at rootNode.
 * Each event is wrapped in an EventLambda and handed on. A drag start walks the tree to learn
 * whether any node accepts the drag, then notifies every node in activeDropTargets. A drag end
 * walks the tree again and empties that set. Location, enter, exit and drop events go only to the
 * root node.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;
import androidx.collection.ArraySet;
import java.util.Iterator;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DragListener implements View.OnDragListener, DragDropOwner {
    /**
     * Root of the target tree; every event starts here, and the two traversals begin by visiting
     * it.
     */
    public final DragTargetNode rootNode;
    /**
     * Nodes told about a drag start; emptied at each drag end, so one drag never sees targets from
     * an earlier one.
     */
    public final ArraySet activeDropTargets;
    public final DragModifierElement dragCallbacks;

    public DragListener() {
        DragTargetNode root = new DragTargetNode();
        root.stamp = 0L;
        rootNode = root;
        activeDropTargets = new ArraySet(0);
        dragCallbacks = new DragModifierElement(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        EventLambda gestureEvent = new EventLambda(10, event);
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                BooleanRef dragRequestAccepted = new BooleanRef();
                StartTraversal startTraversal = new StartTraversal(gestureEvent, rootNode, dragRequestAccepted);
                // The root is visited first, and its descendants are walked only if that visit
                // asks to continue.
                if (startTraversal.visit(rootNode) == TraversalAction.ContinueTraversal) {
                    ComposeUtils.traverseDescendants(rootNode, startTraversal);
                }
                // Read after the traversal, because the visitor sets this flag while it walks the
                // nodes.
                boolean shouldStartDrag = dragRequestAccepted.element;

                // Targets are notified only after the traversal, so every node has been visited
                // before any onStarted call.
                Iterator targets = activeDropTargets.iterator();
                while (targets.hasNext()) {
                    ((DragTargetNode) targets.next()).onStarted(gestureEvent);
                }
                // Returning true from a drag start tells Android this view wants the later events
                // of the drag.
                return shouldStartDrag;
            case DragEvent.ACTION_DRAG_LOCATION:
                rootNode.onMoved(gestureEvent);
                return false;
            case DragEvent.ACTION_DROP:
                // The drop result from the root is passed back to Android as whether the drop was
                // handled.
                return rootNode.onDrop(gestureEvent);
            case DragEvent.ACTION_DRAG_ENDED:
                NodeVisitor endTraversal = new NodeVisitor(13, gestureEvent);
                if (endTraversal.visit(rootNode) == TraversalAction.ContinueTraversal) {
                    ComposeUtils.traverseDescendants(rootNode, endTraversal);
                }
                activeDropTargets.clear();
                return false;
            case DragEvent.ACTION_DRAG_ENTERED:
                rootNode.onEntered(gestureEvent);
                return false;
            case DragEvent.ACTION_DRAG_EXITED:
                rootNode.onExited(gestureEvent);
                return false;
            default:
                return false;
        }
    }
}
