/*
 * Keeps initial fixed, while current starts equal to it and may be reassigned.
 */
package unnamed;

public final class ReferenceHolder {
    public final HeldValue initial;
    public HeldValue current;

    public ReferenceHolder(HeldValue initial) {
        this.initial = initial;
        this.current = initial;
    }
}
