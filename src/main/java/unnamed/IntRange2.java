/*
 * Mutable pair of int bounds, low and high. Nothing keeps low at or below high.
 */
package unnamed;

public final class IntRange2 {
    public int low;
    public int high;
}
