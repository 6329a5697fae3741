/*
 * Wraps a value with its creation time and a timeout taken from the TIMEOUT_SECONDS flag, and
 * reports how many milliseconds remain before that timeout.
 */
package unnamed;

public final class TimedValueHolder {
   public final int priority;
   public final long timeoutMillis;
   public final Object value;
   public final SessionKey2 clock;
   public final double weight;
   public final long createdAtMillis;

   public TimedValueHolder(Object value, SessionKey2 clock, double weight, int priority) {
      this.value = value;
      this.clock = clock;
      this.createdAtMillis = clock.currentTimeMillis();
      LongFlag timeoutFlag = ExperimentFlags.TIMEOUT_SECONDS;
      // The flag is in seconds and is read once at construction; for example, 30 becomes 30000 ms.
      this.timeoutMillis = (Long) Settings2.instance.flags.get(timeoutFlag) * 1000L;
      this.weight = weight;
      this.priority = priority;

   }

   public final long remainingMillis() {
      LongFlag adjustmentFlag = ExperimentFlags.TIMEOUT_ADJUSTMENT_MS;
      // Read on every call, so a flag change affects holders that already exist.
      long adjustment = ((Long) Settings2.instance.flags.get(adjustmentFlag)).longValue();
      long lowerBound = -900000L;
      // Clamped to the range -900000 to 10000 ms. With a 30000 ms timeout, an adjustment of 50000
      // clamps to 10000, and 5000 ms elapsed leaves 35000. The result turns negative once time
      // runs out.
      adjustment = Math.min(Math.max(adjustment, lowerBound), 10000L);
      adjustment += this.timeoutMillis;
      long now = this.clock.currentTimeMillis();
      return adjustment - (now - this.createdAtMillis);
   }
}
