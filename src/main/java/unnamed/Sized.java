/*
 * Interface for types that report their size as an int through getSize.
 */
package unnamed;

public interface Sized<T> {
    public int getSize();
}
