package unnamed;

// Stand-in for Compose's Arrangement.Horizontal (the recorded layouts keep only their kind).
public final class HorizontalArrangement {
}
