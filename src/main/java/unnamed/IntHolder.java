/*
 * Holds one int, set at construction and never changed afterwards.
 */
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
