package unnamed;

/**
 * What routes a view's drag events into a drag-and-drop node tree.
 */
public interface DragDropOwner {
}
