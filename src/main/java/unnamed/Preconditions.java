/*
 * Returns the value if it is at least the minimum. For example, value 2, minimum 5 and name n
 * throw an exception with the message n: 2 (expected: >= 5).
 */
package unnamed;

public final class Preconditions {

    public static int checkGreaterThanOrEqual(int value, int minimum, String name) {
        if (value < minimum) {
            throw new IllegalArgumentException(name + ": " + value + " (expected: >= " + minimum + ")");
        }
        return value;
    }
}
