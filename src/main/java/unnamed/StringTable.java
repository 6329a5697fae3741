/*
 * Looks up text by integer id, with a presence check and two ways of fetching a string.
 */
package unnamed;

public interface StringTable {

    boolean isPresent(int id);

    String getLocalized(int id);

    String getString(int id);
}
