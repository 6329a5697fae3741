/*
 * Timing function that holds start during a delay, then moves from start to end over a fixed
 * duration shaped by the easing curve. getDurationUs reports delay plus duration. Both constructor
 * ints are whole seconds scaled to microseconds, and type doubles as the duration.
 */
package unnamed;

public final class EasingTimingFunction implements TimingFunction {
   public final long delayUs;

   public final long durationUs;

   public final EasingCurve curve;

   public final int type;

   public EasingTimingFunction(int type, int delay, EasingCurve curve) {
      this.type = type;
      this.curve = curve;
      // For example type 2 and delay 1 give durationUs 2,000,000 and delayUs 1,000,000.
      this.durationUs = (long)type * 1000000L;
      this.delayUs = (long)delay * 1000000L;
   }

   @Override
   public long getDurationUs(float start, float end, float velocity) {
      return this.delayUs + this.durationUs;
   }

   @Override
   public float getVelocity(float start, float end, float velocity, long playTime) {
      playTime -= this.delayUs;
      long elapsed = playTime;
      if (playTime < 0L) {
         elapsed = 0L;
      }

      playTime = this.durationUs;
      if (elapsed <= playTime) {
         playTime = elapsed;
      }

      if (playTime == 0L) {
         return velocity;
      } else {
         // Velocity is the value change over the previous 1,000,000 microseconds times 1000; at
         // clamped play time 0 the incoming velocity is returned unchanged.
         float previous = this.getValue(start, end, velocity, playTime - 1000000L);
         return (this.getValue(start, end, velocity, playTime) - previous) * 1000.0F;
      }
   }

   @Override
   public float getValue(float start, float end, float velocity, long playTime) {
      playTime -= this.delayUs;
      long elapsed = playTime;
      if (playTime < 0L) {
         elapsed = 0L;
      }

      playTime = this.durationUs;
      if (elapsed > playTime) {
         elapsed = playTime;
      }

      float fraction;
      // Type 0 means zero duration, so the fraction jumps to 1 instead of dividing by zero.
      if (this.type == 0) {
         fraction = 1.0F;
      } else {
         fraction = (float)elapsed / (float)playTime;
      }

      fraction = this.curve.transform(fraction);
      // Linear blend of the eased fraction; for example fraction 0.25 from start 0 to end 100
      // gives 25.
      return end * fraction + start * (1.0F - fraction);
   }
}
