/*
 * append writes onto the given builder, which then keeps both parts, and returns all of its
 * contents, earlier text first.
 */
package unnamed;

/** String concatenations shared by the callers. */
public final class StringConcat {
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }
}
