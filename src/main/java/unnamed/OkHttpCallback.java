/*
 * A callback interface that receives an okhttp3.l item together with a TracingContext.
 */
package unnamed;

public interface OkHttpCallback {
   void onResult(okhttp3.l item, TracingContext context);
}
