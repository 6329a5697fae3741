/*
 * Iterates over one stored element from the given starting index. next and previous move position
 * by one when hasNext or hasPrevious allows it and return that element. Otherwise they call
 * ErrorHelper.noSuchElement.
 */
package unnamed;

public final class SingleElementListIterator<E> extends BaseListIterator<E> {
   public final E element;

   public SingleElementListIterator(int index, Object element) {
      super(index, 1);
      // The unchecked cast never fails here, so a wrong element type shows up only where callers
      // use the result.
      this.element = (E)element;
   }

   @Override
   public final E next() {
      if (this.hasNext()) {
         ++this.position;
         return this.element;
      } else {
         ErrorHelper.noSuchElement();
         return null;
      }
   }

   @Override
   public final E previous() {
      if (this.hasPrevious()) {
         --this.position;
         return this.element;
      } else {
         ErrorHelper.noSuchElement();
         return null;
      }
   }
}
