/*
 * Checks whether the installed Play Store package has a version code high enough for the Install
 * Referrer check. It returns false, after logging, when no package manager is available or the
 * lookup throws.
 */
package unnamed;

public final class PlayStoreVersionCheck {
   public final ServiceController controller;

   public PlayStoreVersionCheck(ClientService service) {
      this.controller = service.controller;
   }

   public final boolean isPlayStoreCompatible() {
      ServiceController controller = this.controller;
      int versionCode;
      ServiceLogger logger;
      try {
         PackageManagerWrapper packageManager = PackageInfoFetcher.from(controller.context);
         if (packageManager == null) {
            logger = controller.logger;
            // The logger is checked for initialization before each use.
            ServiceController.checkInitialized(logger);
            logger.errors.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
         }

         // Any failure in this lookup, including a missing package, falls into the catch below and
         // yields false.
         versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         logger = controller.logger;
         ServiceController.checkInitialized(logger);
         logger.errors.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      // For example, versionCode 80837300 passes, while 80837299 returns false.
      return versionCode >= 80837300;
   }
}
