/*
 * Contract for a counter that reports its count as a boxed Integer and can be reset.
 */
package unnamed;

public interface ResettableCounter {
   Integer getCount();

   void reset();
}
