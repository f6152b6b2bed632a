// Stand-in for Compose's LineHeightStyle: where a line sits in its line height, and which ends are trimmed.
package unnamed;

public record LineHeightSpec(float alignment, int trim) {
}
