package unnamed;

// Stand-in for Compose's Alignment.Vertical (the recorded layouts keep only their kind).
public final class VerticalAlignment {
}
