package unnamed;

/**
 * What a drag-and-drop node hands a drag to once its onStart chose it; only onDrop must be written.
 */
public interface DropTarget {
    default void onStarted(EventLambda event) {
    }

    default void onEntered(EventLambda event) {
    }

    default void onMoved(EventLambda event) {
    }

    default void onExited(EventLambda event) {
    }

    /** Whether the drop was consumed. */
    boolean onDrop(EventLambda event);

    default void onEnded(EventLambda event) {
    }
}
