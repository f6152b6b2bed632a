package unnamed;

// Stand-in for Compose's Arrangement.Vertical (the recorded layouts keep only their kind).
public final class VerticalArrangement {
}
