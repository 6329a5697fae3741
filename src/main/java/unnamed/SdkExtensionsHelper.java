/*
 * Singleton returning the device's SDK extension version for extension id 1000000.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {
   public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

   public final int getVersion() {
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
