/*
 * A generic class whose toString always returns the same fixed text with null type and payload,
 * whatever T is.
 */
package unnamed;

public final class Event2<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
