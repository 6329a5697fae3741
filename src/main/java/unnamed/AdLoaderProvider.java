/*
 * Supplies an array of loaders; the URI and map overload ignores both arguments and returns
 * getLoaders().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface AdLoaderProvider {
  com.google.android.gms.internal.ads.h[] getLoaders();

  default com.google.android.gms.internal.ads.h[] getLoadersForUri(Uri uri, Map map) {
    return this.getLoaders();
  }
}
