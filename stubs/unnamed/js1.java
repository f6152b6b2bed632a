package unnamed;

// Stand-in for the state holder that nt1.i keeps in its frame (only stored).
public final class js1 {
}
