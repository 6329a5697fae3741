/*
 * Declares one no-argument callback, notifyChanged, that returns nothing.
 */
package unnamed;

public interface ChangeListener {
    void notifyChanged();
}
