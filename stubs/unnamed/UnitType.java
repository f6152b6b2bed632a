// Stand-in for Compose's TextUnitType: the unit kinds of a packed text size, in type-bit order.
package unnamed;

public enum UnitType {
    Unspecified, Sp, Em
}
