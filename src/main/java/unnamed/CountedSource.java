/*
 * Reports two ints: a count and a current position.
 */
package unnamed;

public interface CountedSource {
    int getCount();

    int getPosition();
}
