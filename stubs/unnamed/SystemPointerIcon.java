// Stand-in for Compose's AndroidPointerIconType: one of the platform's system pointer icons, by its
// PointerIcon type (1000 default, 1002 hand, 1007 crosshair, 1008 text).
package unnamed;

public final class SystemPointerIcon implements PointerIconType {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemPointerIcon && ((SystemPointerIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
