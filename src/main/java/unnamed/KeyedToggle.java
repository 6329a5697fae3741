/*
 * Declares active-state query, release, pinning and key lookup for an implementing object.
 */
package unnamed;

public interface KeyedToggle {
   boolean isActive();

   void release();

   void setPinned(boolean pinned);

   String getKey();
}
