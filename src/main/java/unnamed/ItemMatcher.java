/*
 * Compares an old item with a new one and is told when an item is bound.
 */
package unnamed;

public interface ItemMatcher<R> {
   boolean matches(Object oldItem, Object newItem);

   void onItemBound(Object item);
}
