// Stand-in for Compose's PointerIcon: the icon a layout asks for under the mouse pointer.
package unnamed;

public interface PointerIconType {
}
