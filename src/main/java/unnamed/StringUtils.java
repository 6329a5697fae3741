/*
 * Small string helpers. The builders join a prefix, a value and a suffix, and the thrower helpers
 * build a message and then throw. The thrower methods are declared void but never return normally.
 */
package unnamed;

import java.util.Locale;
import java.util.NoSuchElementException;

public final class StringUtils {
    /**
     * The value sits between prefix and suffix: ("a", "b", true) gives "atrueb".
     */
    public static String concatWithBoolean(String prefix, String suffix, boolean value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** String building of generated toString methods with two values. */
    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        // For example, (1, 2, "(", ",", ")") gives "(1,2)".
        return prefix + first + middle + second + suffix;
    }

    /**
     * The first locale is only null-checked; the lowering uses locale2.
     */
    public static String toLowerCase(Locale locale, String text, Locale locale2) {
        locale.getClass();
        String lowerCase = text.toLowerCase(locale2);
        lowerCase.getClass();
        return lowerCase;
    }

    public static void illegalStateWithInt(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void illegalArgumentWithValues(Object obj, Object obj2, String prefix) {
        // Values are appended with no separator: prefix "x: " with 1 and 2 gives "x: 12".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(obj2).toString());
    }

    public static void illegalStateWithValue(Object obj, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void illegalStateWithValues(String prefix, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends to the caller's builder in place and returns nothing.
     */
    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }
}
