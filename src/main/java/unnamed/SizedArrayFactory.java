package unnamed;

/**
 * Describes an array type: its name, element size, element lookup and allocation.
 *
 * @param <T> the array type
 */
public interface SizedArrayFactory<T> {
    /**
     * Creates a new array of the given length.
     */
    T newArray(int length);

    int elementSize();

    String typeName();

    /**
     * The argument has the array type T, not the element type.
     */
    int indexOf(T valueToFind);
}
