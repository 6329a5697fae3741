/*
 * Lets callers add and remove listeners for multi-window mode state changes.
 */
package unnamed;

public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(ValueListener<MultiWindowModeState> listener);

    void removeOnMultiWindowModeChangedListener(ValueListener<MultiWindowModeState> listener);
}
