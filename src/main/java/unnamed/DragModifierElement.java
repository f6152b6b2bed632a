package unnamed;

/**
 * Places a drag listener's node tree in the layout: the host calls create() and attaches the root
 * node it returns, now owned by the listener.
 */
public final class DragModifierElement {
    private final DragListener owner;

    public DragModifierElement(DragListener owner) {
        this.owner = owner;
    }

    public DragTargetNode create() {
        owner.rootNode.owner = owner;
        return owner.rootNode;
    }
}
