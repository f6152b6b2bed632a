// Stand-in for Compose's WindowInsetsRulers: one kind of window insets a layout can align to.
package unnamed;

public interface InsetsType {
}
