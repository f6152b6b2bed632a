// Stand-in for Compose's text context menu component: an item of the menu, identified by its key.
package unnamed;

public abstract class ContextMenuItem {
    public final Object key;

    protected ContextMenuItem(Object key) {
        this.key = key;
    }
}
