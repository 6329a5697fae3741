/*
 * Binder-style interface that reports readiness and accepts zzt event notifications.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdEventListener extends IInterface {
    boolean isReady();
    void notifyEvent(zzt zzt);
}
