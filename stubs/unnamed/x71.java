package unnamed;

// Stand-in for the owner that nt1.i keeps in its frame (only stored).
public final class x71 {
}
