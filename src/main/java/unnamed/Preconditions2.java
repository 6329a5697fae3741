/*
 * Checks values for null and reports the first null position through ErrorThrower with an "at
 * index" message.
 */
package unnamed;

public final class Preconditions2 {
    public static void requireAllNonNull(int length, Object[] argsArray) {
        for (int i = 0; i < length; i++) {
            requireNonNullAt(i, argsArray[i]);
        }
    }

    public static void requireNonNullAt(int index, Object args) {
        if (args != null) {
            return;
        }
        // Capacity is nine characters for "at index " plus the index's digits, so index 12 needs
        // 11.
        int length = String.valueOf(index).length();
        ErrorThrower.throwNullPointer(StringUtils2.build(index, "at index ", new StringBuilder(length + 9)));
    }
}
