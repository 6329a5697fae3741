/*
 * Immutable CookTimeFacet holding a minimum and a maximum plus a count, each returned unchanged by
 * its getter. The bounds are boxed Doubles, so either may be null.
 */
package unnamed;

public final class MinMaxCount implements CookTimeFacet {
   public final Double minimum;
   public final Double maximum;
   public final int count;

   public MinMaxCount(Double minimum, Double maximum, int count) {
      super();
      this.minimum = minimum;
      this.maximum = maximum;
      this.count = count;
   }

   @Override
   public Double getMinimum() {
      return this.minimum;
   }

   @Override
   public Double getMaximum() {
      return this.maximum;
   }

   @Override
   public int getCount() {
      return this.count;
   }
}
