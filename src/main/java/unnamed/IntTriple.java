/*
 * Holds three int values fixed at construction as public final fields, with no other behavior.
 */
package unnamed;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
