/*
 * A single test on an int value that returns whether the value is accepted.
 */
package unnamed;

public interface IntFilter {
   boolean accept(int value);
}
