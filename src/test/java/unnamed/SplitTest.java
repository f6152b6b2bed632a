/*
 * Checks that MatchRangeIterator over a MatchSequence yields the ranges between delimiter matches,
 * and the part after the last one. The helper's matcher finds the next delimiter from a start
 * index and returns its position and length, or null when none is left. "a,b,,c" gives four parts,
 * the empty one lying between the two adjacent commas.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SplitTest {
    private static List<String> split(String input, String delimiter) {
        MatchRangeIterator ranges = new MatchRangeIterator(new MatchSequence(input, (text, from) -> {
            int at = text.toString().indexOf(delimiter, (Integer) from);
            return at < 0 ? null : new ColorStop(at, delimiter.length());
        }));
        List<String> parts = new ArrayList<>();
        while (ranges.hasNext()) {
            IndexRange range = (IndexRange) ranges.next();
            // last is inclusive, hence the + 1.
            parts.add(input.substring(range.first, range.last + 1));
        }
        // After hasNext turns false, next throws instead of giving another range.
        assertThrows(NoSuchElementException.class, ranges::next);
        return parts;
    }

    @Test
    public void splitsBetweenMatchesAndAfterTheLast() {
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", ","));
        // Empty matches step on by one, and the end yields a last empty part.
        assertEquals(List.of("", "a", "b", ""), split("ab", ""));
    }
}
