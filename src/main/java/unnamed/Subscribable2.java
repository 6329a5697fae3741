/*
 * Observers are added and removed, and getSnapshot returns an ObserverEntry.
 */
package unnamed;

public interface Subscribable2 {
   void addObserver(ObserverEntry observer);

   void removeObserver(ObserverEntry observer);

   ObserverEntry getSnapshot();
}
