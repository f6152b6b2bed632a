package unnamed;

// Stand-in for Compose UI's Brush: what a background or a stroke is painted with.
public abstract class BrushBase {
}
