/*
 * Declares a callback that has a name and receives Closeable2 events.
 */
package unnamed;

public interface NamedCallback {
    String getName();

    void onEvent(Closeable2 event);
}
