// Stand-in for Compose's TextIndent: the first line's and the other lines' indents as packed text units.
package unnamed;

public record IndentSpec(long firstLine, long restLine) {
}
