/*
 * Captures a target, a flag and a timestamp so that target.setExpirationTime(timestamp, flag) runs
 * later, on whatever thread runs this Runnable; the call takes its arguments in the reverse of the
 * constructor's order.
 */
package unnamed;

public final class DeferredFlagUpdate implements Runnable {
   public final AdWebViewContract target;
   public final boolean flag;
   public final long timestamp;

   public DeferredFlagUpdate(AdWebViewContract target, boolean flag, long timestamp) {
      this.target = target;
      this.flag = flag;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      boolean flag = this.flag;
      long timestamp = this.timestamp;
      target.setExpirationTime(timestamp, flag);
   }
}
