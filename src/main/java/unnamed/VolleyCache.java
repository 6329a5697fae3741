/*
 * Serves three uses through two untyped fields: a lazily created cache directory, a parameter
 * setter and a multiplier over long-array coordinates. Each method needs the matching constructor:
 * getCacheFile a Context payload, put a ParamBundle target and a String payload, multiplyInto a
 * Coordinates target and a long[] payload; any other pairing fails a cast with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

public final class VolleyCache implements ParamApplier, CacheDirSupplier {
   public Object target;
   public final Object payload;

   public VolleyCache(Object target, Serializable payload) {
      this.target = target;
      this.payload = payload;
   }

   public VolleyCache(Context context) {
      this.payload = context;
      target = null;
   }

   public VolleyCache(CurvePoint point) {
      this();
      multiplyInto(this, point);
   }

   public VolleyCache() {
      this(new Coordinates(), new long[10]);
   }

   /**
    * Makes four FieldMath.mul calls that pair source x with factor, y with z, z with factor and x
    * with y, passing destination x, y, z and then the payload array first.
    */
   public static void multiplyInto(VolleyCache cache, CurvePoint point) {
      Coordinates source = (Coordinates) point.coords;
      Coordinates destination = (Coordinates) cache.target;
      long[] destX = (long[]) destination.x;
      long[] sourceX = (long[]) source.x;
      long[] factor = (long[]) point.factor;
      FieldMath.mul(destX, sourceX, factor);
      long[] destY = (long[]) destination.y;
      long[] sourceY = (long[]) source.y;
      long[] sourceZ = (long[]) source.z;
      FieldMath.mul(destY, sourceY, sourceZ);
      FieldMath.mul((long[]) destination.z, sourceZ, factor);
      FieldMath.mul((long[]) cache.payload, sourceX, sourceY);
   }

   @Override
   public File getCacheFile() {
      if ((File) target == null) {
         Context context = (Context) this.payload;
         // Created on the first call and kept in target, so later calls return the same File, the
         // "volley" directory under the context's cache directory.
         target = new File(context.getCacheDir(), "volley");
      }
      return (File) target;
   }

   @Override
   public ParamBundle put(ParamValue value) {
      ParamBundle bundle = (ParamBundle) this.target;
      bundle.putParam((String) payload, value);
      return bundle;
   }
}
