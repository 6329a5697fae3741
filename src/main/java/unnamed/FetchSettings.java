/*
 * Holds fetch timing values: a fixed development-mode interval of 60 and a changeable fetch
 * interval that starts at 43200.
 */
package unnamed;

public final class FetchSettings {
   public final long devModeInterval = 60;
   public long fetchInterval = 43200;

   public final void setFetchInterval(long interval) {
      // Zero is accepted; a negative value leaves fetchInterval unchanged and goes to
      // BundleArgs.illegalArgument with a message that names it.
      if (interval >= 0L) {
         this.fetchInterval = interval;
      } else {
         BundleArgs.illegalArgument(HashUtils.joinLong(interval, "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"));
      }

   }
}
