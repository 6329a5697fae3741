/*
 * Wraps a set of MapSource observers; a null set throws NullPointerException.
 */
package unnamed;

import java.util.Set;

public final class ObserverSet {
    public final Set<MapSource> observers;

    public ObserverSet(Set<MapSource> set) {
        set.getClass();
        this.observers = set;
    }
}
