/*
 * Interface with a single method that reports an int size.
 */
package unnamed;

public interface Sized2 {
   int getSize();
}
