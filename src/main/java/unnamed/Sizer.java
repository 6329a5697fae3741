/*
 * Declares one function that measures an object as an int size.
 */
package unnamed;

public interface Sizer {
    int sizeOf(Object obj);
}
