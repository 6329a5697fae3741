/*
 * Builds request URLs from a base address, taken from loaded config or a built-in default, and
 * appends each map entry as a query parameter.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class CsiUrlBuilder {
   public final String baseUrl;

   public CsiUrlBuilder() {
      CsiConfig config = (CsiConfig) CsiConfigHolder.config.get();
      String url = "https://csi.gstatic.com/csi";
      // With no config yet, the default is kept and the provider, if one exists, is told to load,
      // so only instances created later see the configured server.
      if (config == null) {
         if (CsiConfigHolder.provider() != null) {
            CsiConfigHolder.provider().load();
         }
      } else {
         url = config.getString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
      }

      this.baseUrl = url;
   }

   public final String buildUrl(Map<String, String> params) {
      Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
      for (Map.Entry<String, String> entry : params.entrySet()) {
         builder.appendQueryParameter(entry.getKey(), entry.getValue());
      }

      return builder.build().toString();
   }
}
