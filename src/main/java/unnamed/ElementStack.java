/*
 * Plain holder for an element array, its used size and an owner.
 */
package unnamed;

public final class ElementStack {
    public Object[] elements;
    public DuplicateKeyEntries owner;
    public int size;
}
