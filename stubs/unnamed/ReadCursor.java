package unnamed;

// Stand-in for the cursor type of a second iterator that R8 merged into MatchRangeIterator (kind 1; its body is gone).
public final class ReadCursor {
    public int offset;
}
