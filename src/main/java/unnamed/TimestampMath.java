/*
 * Contract for normalizing a long value and for offsetting one by an int.
 */
package unnamed;

public interface TimestampMath {
   long normalize(long value);

   long offsetBy(long value, int offset);
}
