/*
 * Consumes vertical scroll by moving an animatable value, kept between zero and the decay
 * provider's maximum, and reports how much was consumed. Offsets are two floats packed into a
 * long, with x in the high 32 bits and y in the low 32 bits. Only y is read, and the returned x is
 * always zero. beforeScroll handles negative y and afterScroll handles positive y.
 */
package unnamed;

public final class ClampedFlingAdapter implements FlingAdapter {
   public final FlingAnimatable animatable;
   public final DecayProvider decayProvider;

   public ClampedFlingAdapter(FlingAnimatable animatable, DecayProvider decayProvider) {
      this.animatable = animatable;
      this.decayProvider = decayProvider;
   }

   @Override
   public final long afterScroll(int source, long consumed, long available) {
      // The low 32 bits hold the y component as float bits
      int availableYBits = (int)(available & 0xffffffffL);
      // Zero or negative leftover y is not consumed after the scroll, so an empty offset is
      // returned.
      if (Float.intBitsToFloat(availableYBits) <= 0.0F) {
         return 0L;
      } else {
         FlingAnimatable animatable = this.animatable;
         float current = animatable.getValue();
         float target = current - Float.intBitsToFloat(availableYBits);
         // Example: value 30 and available y 50 give a target of -20, which is clamped to 0, so
         // only 30 is consumed.
         if (target < 0.0F) {
            target = 0.0F;
         }

         animatable.setValue(target);
         long xBits = Float.floatToRawIntBits(0.0F);
         // Consumed y is current minus target, which is 30 in the example above.
         return Float.floatToRawIntBits(current - target) & 0xffffffffL | xBits << 32;
      }
   }

   @Override
   public final long beforeScroll(long available, int source) {
      int availableYBits = (int)(available & 0xffffffffL);
      // Only negative y is consumed before the scroll. For example, value 90, y -25 and max 100
      // give a target of 115, which is clamped to 100, and the returned y is -10.
      if (Float.intBitsToFloat(availableYBits) >= 0.0F) {
         return 0L;
      } else {
         FlingAnimatable animatable = this.animatable;
         float current = animatable.getValue();
         float target = current - Float.intBitsToFloat(availableYBits);
         float max = this.decayProvider.getMaxValue();
         if (target > max) {
            target = max;
         }

         animatable.setValue(target);
         return (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(current - target) & 0xffffffffL;
      }
   }
}
