package unnamed;

import java.util.Locale;
import java.util.NoSuchElementException;

public final class StringUtils {
    /**
     * Output order differs from parameter order: ("a", "b", true) gives "atrueb".
     */
    public static String concatWithBoolean(String str, String str2, boolean z) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(z);
        sb.append(str2);
        return sb.toString();
    }

    /** String building of generated toString methods with two values. */
    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * Only locale2 affects the result. locale is checked for null and nothing else.
     */
    public static String toLowerCase(Locale locale, String str, Locale locale2) {
        locale.getClass();
        String lowerCase = str.toLowerCase(locale2);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * This and the helpers below always throw, yet return void, so a caller may still need its own
     * throw for flow analysis.
     */
    public static void illegalStateWithInt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void illegalArgumentWithValues(Object obj, Object obj2, String str) {
        // No separators are added: ("x", 1, 2) gives the message "x12".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void illegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void noSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void illegalStateWithValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends with no separators: ("n=", 5, ";") adds "n=5;".
     */
    public static void appendLong(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }
}
