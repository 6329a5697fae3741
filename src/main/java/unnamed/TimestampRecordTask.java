/*
 * Reflected-call task that gets a timestamp by invoking the resolved static method with no
 * arguments and records it on a shared builder. When the start time is nonzero, it also records
 * the elapsed difference and the start time itself.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimestampRecordTask extends ReflectedCallTask {
   public final long startTime;

   public TimestampRecordTask(ReflectionHost host, RecordingSession session, long startTime, int id) {
      // The two strings and 25 are passed to ReflectedCallTask unchanged, along with the session
      // and id.
      super(host, "KS95o7MbZWIdKuBkGY5EucArwEmarpDzvrPJlr4r6NTEwXHZ52g0Gof8SUaYNmWh", "sZlqEpKXFltg6KretBX4F9rqePELPLgZbj4i0bcv3iy=", session, id, 25);
      this.startTime = startTime;
   }

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      long timestamp = (Long)this.method.invoke(null, null);
      AdViewBase2 builder = this.builder;
      // Every write happens under the builder's lock, with copyOnWrite before each setter, so
      // tasks sharing the builder do not interleave their updates.
      synchronized (builder) {
         builder.copyOnWrite();
         ((com.google.android.gms.internal.ads.p0)builder.instance).q0(timestamp);
         long startTime = this.startTime;
         // Example: timestamp 1500 with start 1000 records 1500, then a difference of 500, then
         // 1000; a start of 0 records only 1500.
         if (startTime != 0L) {
            builder.copyOnWrite();
            ((com.google.android.gms.internal.ads.p0)builder.instance).Q0(timestamp - startTime);
            builder.copyOnWrite();
            ((com.google.android.gms.internal.ads.p0)builder.instance).T0(startTime);
         }
      }
   }
}
