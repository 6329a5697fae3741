/*
 * Creates an Adapter from an Android Context, a name and AdapterOptions.
 */
package unnamed;

import android.content.Context;

public interface AdapterFactory {
  Adapter createAdapter(Context context, String name, AdapterOptions options);
}
