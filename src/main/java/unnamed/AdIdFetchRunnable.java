/*
 * Runs one of two background jobs chosen by id on a shared AdvertisingIdHolder. Id 0 creates and
 * starts an advertising-id client on the holder, only while none exists and the holder is enabled.
 * Any other id runs the ads background initializer with the holder's context. Any throwable from
 * either job is rethrown without being wrapped.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class AdIdFetchRunnable implements Runnable {
   public final int id;
   public final AdvertisingIdHolder holder;

   public AdIdFetchRunnable(AdvertisingIdHolder holder, int id) {
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final void run() {
      try {
         switch(this.id) {
         case 0:
            AdvertisingIdHolder holder = this.holder;
            try {
               // An existing client is kept, so repeated runs start at most one client per holder;
               // a disabled holder is left untouched.
               if (holder.client == null && holder.enabled) {
                  AdvertisingIdClient client = new AdvertisingIdClient(holder.context);
                  client.start();
                  holder.client = client;
               }
            } catch (GooglePlayServicesNotAvailableException | IOException e) {
               // If Play services is unavailable or start fails with I/O, the holder ends up with
               // no client instead of the error propagating.
               holder.client = null;
            }
            return;
         default:
            AdsBackgroundInitializer.initialize(this.holder.context);
            return;
         }
      } catch (Throwable throwable) {
         // rethrowUnchecked always throws, so this throw is never reached; it only ends the path
         // for Java's flow rules.
         throw rethrowUnchecked(throwable);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
