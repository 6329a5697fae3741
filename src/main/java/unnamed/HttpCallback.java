/*
 * Callback pair for an HTTP call: onFailure receives an IOException, and onResponse receives the
 * okhttp3 response and may itself throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {
   void onFailure(HttpCall call, IOException exception);

   void onResponse(HttpCall call, okhttp3.Response response) throws IOException;
}
