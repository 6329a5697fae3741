/*
 * Wraps FlagController reads and writes so that anything they throw surfaces as zzfjr built from
 * the original throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjr;

public final class SafeFlagAccessor {
   public final FlagController flagController;

   public SafeFlagAccessor(FlagController flagController) {
      this.flagController = flagController;
   }

   public final boolean isEnabled() throws zzfjr {
      try {
         return this.flagController.isEnabled();
      } catch (Throwable e) {
         // Throwable is caught, so Errors are wrapped too, not just exceptions.
         throw new zzfjr(e);
      }
   }

   public final void setEnabled(boolean enabled) throws zzfjr {
      try {
         this.flagController.setEnabled(enabled);
      } catch (Throwable e) {
         throw new zzfjr(e);
      }
   }
}
