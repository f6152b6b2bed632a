/*
 * Feeds synthetic DragEvents to DragListener over targets 100 wide placed side by side, and logs
 * every callback. target registers a DragTargetNode whose onStart returns a logging DropTarget, or
 * null to decline. drag builds an event at y 50 and attaches plain-text clip data only to
 * ACTION_DROP. The tests check the order of start, enter, move, exit, drop and end calls as the
 * pointer moves, and that a drag no target accepts is refused.
 */
package unnamed;

import static android.view.DragEvent.*;
import static org.junit.Assert.*;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragListenerTest {
    final StringBuilder log = new StringBuilder();
    final DragListener listener = new DragListener();

    void target(String n, float left, boolean accepts) {
        DragTargetNode node = new DragTargetNode();
        node.bounds.set(left, 0, left + 100, 100);
        // Returning null from onStart declines the drag. The log shows such a node gets no later
        // callbacks.
        node.onStart = event -> !accepts ? null : new DropTarget() {
            public void onStarted(EventLambda e) { log.append(n + "start "); }
            public void onEntered(EventLambda e) { log.append(n + "enter@" + (int) e.event.getX() + " "); }
            public void onMoved(EventLambda e) { log.append(n + "@" + (int) e.event.getX() + " "); }
            public void onExited(EventLambda e) { log.append(n + "exit@" + (int) e.event.getX() + " "); }
            public boolean onDrop(EventLambda e) { log.append(n + "drop" + e.event.getAction() + ":" + e.event.getClipData().getItemAt(0).getText() + " "); return true; }
            public void onEnded(EventLambda e) { log.append(n + "end "); }
        };
        listener.dragCallbacks.create().children.add(node);
    }

    boolean drag(int action, float x) {
        // y = 50 lies inside the 0 to 100 height of every target, so only x decides which target
        // is hit.
        return listener.onDrag(new View(RuntimeEnvironment.getApplication()), DragEvent.obtain(action, x, 50, 0, 0, 0, null, null, action == ACTION_DROP ? ClipData.newPlainText("t", "hello") : null, null, null, false));
    }

    @Test
    public void fullDragOverTwoTargets() {
        target("a", 0, true);
        target("b", 100, true);
        target("c", 200, false);
        assertTrue(drag(ACTION_DRAG_STARTED, 0));
        drag(ACTION_DRAG_ENTERED, 0);
        for (int x : new int[] {50, 60, 150, 250, 160}) drag(ACTION_DRAG_LOCATION, x);
        assertTrue(drag(ACTION_DROP, 160));
        drag(ACTION_DRAG_ENDED, 160);
        // The order of the start calls for a and b is not fixed, so the expected prefix follows
        // whichever was logged first.
        String started = log.indexOf("astart") == 0 ? "astart bstart " : "bstart astart ";
        // A target that is entered also gets a move at the same x. At 250 the pointer is over c,
        // which declined, so b exits and nothing enters. At 160 b is entered again. The number 3
        // after drop is the DROP action.
        assertEquals(started + "aenter@50 a@50 a@60 aexit@150 benter@150 b@150 bexit@250 benter@160 b@160 bdrop3:hello aend bend ", log.toString());
        // Once the drag ends, no active drop targets remain.
        assertTrue(listener.activeDropTargets.isEmpty());
    }

    @Test
    public void dragNobodyAcceptsIsRefused() {
        target("a", 0, false);
        // With no accepting target, STARTED returns false. A later DROP also returns false and
        // triggers no callback.
        assertFalse(drag(ACTION_DRAG_STARTED, 0));
        assertFalse(drag(ACTION_DROP, 50));
        assertEquals("", log.toString());
    }
}
