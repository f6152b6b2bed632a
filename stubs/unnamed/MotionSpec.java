// Stand-in for Compose's TextMotion: how text is laid out when it moves.
package unnamed;

public record MotionSpec(int linearity, boolean subpixelTextPositioning) {
}
