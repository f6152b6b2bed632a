package unnamed;

// Stand-in for an argument type of MatchRangeIterator's kind-1 constructor (the merged iterator's body is gone).
public interface CursorMapper {
}
