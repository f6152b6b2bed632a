package unnamed;

// Stand-in for the source type of MatchRangeIterator's kind-1 constructor (the merged iterator's body is gone).
public interface CursorSource {
}
