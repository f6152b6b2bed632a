package unnamed;

// Stand-in for Compose's Alignment.Horizontal (the recorded layouts keep only their kind).
public final class HorizontalAlignment {
}
