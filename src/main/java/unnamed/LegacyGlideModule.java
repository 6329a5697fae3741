/*
 * Deprecated callback that receives a Context, a com.bumptech.glide.a value and a Glide Registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
  void applyOptions(Context context, com.bumptech.glide.a glide, Registry registry);
}
