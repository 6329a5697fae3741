/*
 * Interface reporting an int index and an int count.
 */
package unnamed;

public interface ItemCounter {
    int getIndex();

    int getCount();
}
