package unnamed;

/**
 * Task that runs one connect attempt and hands its result back to the interceptor
 * while the attempt is still pending there.
 */
public final class ConnectTask extends NamedEntry {
   public final Call.Exchange exchange;
   public final ConnectInterceptor interceptor;

   public ConnectTask(String name, Call.Exchange exchange, ConnectInterceptor interceptor) {
      super(name, true);
      this.exchange = exchange;
      this.interceptor = interceptor;
   }

   /**
    * Any throwable from connect becomes a failed result, so the interceptor always gets an answer
    * for an attempt it still tracks.
    */
   @Override
   public long computeValue() {
      try {
         Call.CallResult result;
         try {
            result = exchange.connect();
         }
         catch (Throwable err) {
            result = new Call.CallResult(exchange, null, err, 2);
         }
         // Results of attempts that are no longer tracked, after a win or a cancellation, are
         // dropped.
         if (interceptor.activeConnects.contains(exchange)) {
            interceptor.completedAttempts.put(result);
         }
         return -1;
      }
      catch (Throwable err) {
         throw sneakyThrow(err);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
