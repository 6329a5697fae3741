/*
 * Callback interface whose single method receives a zzt value.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdLoadCallback {
   void onAdLoaded(zzt adManagerAdView);
}
