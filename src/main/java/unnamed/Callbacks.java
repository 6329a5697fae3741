/*
 * Declares a no-argument callback, invoke, along with a count query, getCount.
 */
package unnamed;

public interface Callbacks {
    void invoke();

    int getCount();
}
