/*
 * Maps a Throwable to a fresh empty byte array after passing the Throwable and a fixed code to
 * reporter.d.
 */
package unnamed;

import java.util.function.Function;

public final class ThrowableToEmptyBytes implements Function {
   public final com.google.android.gms.internal.ads.e9 reporter;

   public ThrowableToEmptyBytes(com.google.android.gms.internal.ads.e9 reporter) {
      this.reporter = reporter;
   }

   @Override
   public final Object apply(Object o) {
      Throwable error = (Throwable) o;
      this.reporter.d(15310, error);
      return new byte[0];
   }
}
