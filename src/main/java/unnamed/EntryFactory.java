/*
 * Contract for building an Entry from an index and a name.
 */
package unnamed;

public interface EntryFactory {

    Entry create(int index, String name);
}
