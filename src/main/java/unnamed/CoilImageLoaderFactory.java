package unnamed;

import android.content.Context;

import coil3.RealImageLoader;

import java.util.Map;

import kotlin.Unit;

/**
 * Each call builds a new loader.
 */
public final class CoilImageLoaderFactory implements coil3.h.a {
   @Override
   public final RealImageLoader newImageLoader(Context context) {
      coil3.e.a builder = new coil3.e.a(context);
      coil3.c.b<Unit> key = coil3.i.b;
      Unit value = Unit.INSTANCE;
      // Store the value under the key in the builder's extras, or clear it when absent
      Map extras = builder.d.a;
      // value is always Unit.INSTANCE here, so the key is always stored and remove never runs.
      if (value != null) {
         extras.put(key, value);
      } else {
         extras.remove(key);
      }
      return builder.a();
   }
}
