/*
 * Small string helpers for appending an int to a prefix, joining four strings, and failing with an
 * AssertionError.
 */
package unnamed;

public final class StringUtils3 {
    /**
     * The value is the first argument but ends up after the prefix: appendInt(7, "id") returns
     * "id7".
     */
    public static String appendInt(int value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static void fail(Object obj) {
        throw new AssertionError(obj);
    }
}
