// Stand-in for Compose's rulers of one platform insets type (status bars, ime...).
package unnamed;

public final class InsetsSide implements InsetsType {
}
