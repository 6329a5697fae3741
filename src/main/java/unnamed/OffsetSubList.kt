/*
 * Exposes a window of a backing mutable list, shifting each index by offset and moving the
 * exclusive end bound as elements are added or removed through it. Every change goes straight into
 * the backing list, and only end records the new size. While the view is in use, the backing list
 * should change size only through this view. subList nests another instance over this one, so
 * writes pass through every level and each level's end moves. Iteration is handed to
 * SubListIterator.
 */
package unnamed

// A view of backing[offset, end) that writes through to the backing list.
class OffsetSubList (
  offset: Int,
  end: Int,
  backing: MutableList<Any?>
) : MutableList<Any?> {
   val offset: Int
   var end: Int
   val backing: MutableList<Any?>

   /**
    * Example: offset 2 and end 5 give size 3, covering backing indices 2, 3 and 4.
    */
   override val size: Int
      get() = this.end - this.offset

   init {
      this.offset = offset
      this.end = end
      this.backing = backing
   }

   override fun listIterator(index: Int): MutableListIterator<Any?> {
      return SubListIterator(index, this)
   }

   override fun add(element: Any?): Boolean {
      // Inserts at the window's end, which is a middle position of the backing list when elements
      // follow the window; end++ passes the old end and then widens the window by one.
      this.backing.add(this.end++, element)
      return true
   }

   override fun addAll(elements: Collection<Any?>): Boolean {
      // Inserts before growing end. An empty collection returns false and leaves end unchanged.
      this.backing.addAll(this.end, elements)
      this.end += elements.size
      return elements.size > 0
   }

   override fun removeAt(index: Int): Any? {
      // The index is checked against this view's size before being shifted by offset; afterwards
      // the backing list holds one element fewer, so end drops by one.
      ListIndexChecks.checkElementIndex(index, this)
      val removed: Any? = this.backing.removeAt(index + this.offset)
      --this.end
      return removed
   }

   override fun add(index: Int, element: Any?) {
      this.backing.add(index + this.offset, element)
      ++this.end
   }

   override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
      this.backing.addAll(index + this.offset, elements)
      this.end += elements.size
      return elements.size > 0
   }

   override fun clear() {
      // Removes from the top down so each removal leaves lower indices in place; with offset 2 and
      // end 5 it removes backing indices 4, 3 and 2.
      for (i in this.end - 1 downTo this.offset) {
         this.backing.removeAt(i)
      }

      this.end = this.offset
   }

   override operator fun contains(element: Any?): Boolean {
      for (i in this.offset until this.end) {
         if (this.backing[i] == element) {
            return true
         }
      }

      return false
   }

   override fun containsAll(elements: Collection<Any?>): Boolean {
      for (element in elements) {
         if (!this.contains(element)) {
            return false
         }
      }

      return true
   }

   override operator fun get(index: Int): Any? {
      ListIndexChecks.checkElementIndex(index, this)
      return this.backing[index + this.offset]
   }

   override fun indexOf(element: Any?): Int {
      for (i in this.offset until this.end) {
         if (this.backing[i] == element) {
            // Returns the position within the view; for example, a match at backing index 4 with
            // offset 2 gives 2.
            return i - this.offset
         }
      }

      return -1
   }

   override fun isEmpty(): Boolean {
      return this.end == this.offset
   }

   override operator fun iterator(): MutableIterator<Any?> {
      return this.listIterator()
   }

   override fun lastIndexOf(element: Any?): Int {
      for (i in this.end - 1 downTo this.offset) {
         if (this.backing[i] == element) {
            return i - this.offset
         }
      }

      return -1
   }

   override fun listIterator(): MutableListIterator<Any?> {
      return SubListIterator(0, this)
   }

   /**
    * Removes only the first equal element in the window.
    */
   override fun remove(element: Any?): Boolean {
      for (i in this.offset until this.end) {
         if (this.backing[i] == element) {
            this.backing.removeAt(i)
            this.end--
            return true
         }
      }

      return false
   }

   /**
    * Each argument element removes at most one occurrence, so duplicates in the window survive
    * unless the argument repeats them. Change is detected by comparing end.
    */
   override fun removeAll(elements: Collection<Any?>): Boolean {
      val previousEnd = this.end

      for (element in elements) {
         this.remove(element)
      }

      return previousEnd != this.end
   }

   override fun retainAll(elements: Collection<Any?>): Boolean {
      val previousEnd = this.end

      // Walks backwards so removals do not shift indices still to be visited.
      for (i in this.end - 1 downTo this.offset) {
         if (!elements.contains(this.backing[i])) {
            this.backing.removeAt(i)
            this.end--
         }
      }

      return previousEnd != this.end
   }

   override operator fun set(index: Int, element: Any?): Any? {
      ListIndexChecks.checkElementIndex(index, this)
      return this.backing.set(index + this.offset, element)
   }

   /**
    * fromIndex and toIndex are view positions. The new view's backing is this view, so the offsets
    * stack; subList(1, 2) on a view with offset 2 reads backing index 3.
    */
   override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
      ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, this)
      return OffsetSubList(fromIndex, toIndex, this)
   }
}
