/*
 * Closeable source of a count and a millisecond time that can be cleared.
 */
package unnamed;

public interface CountingClock extends Closeable2 {
   int getCount();

   long getTimeMillis();

   void clear();
}
