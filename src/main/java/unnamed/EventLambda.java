package unnamed;

import android.view.DragEvent;

/**
 * A platform drag event as the drag-and-drop nodes and targets receive it; kind is the tag its
 * creators pass (10 for drag events).
 */
public final class EventLambda {
    public final DragEvent event;

    public EventLambda(int kind, Object event) {
        this.event = (DragEvent) event;
    }
}
