/*
 * Watchdog thread that starts itself in its constructor and waits up to timeoutMillis on a
 * one-count latch. If the latch is not counted down in time, it calls zza on the client and sets
 * finished. It does the same if the wait is interrupted. In both cases this happens only while the
 * weakly held client is still reachable. The client is held through a WeakReference so that the
 * watchdog does not keep it alive.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdTimeoutThread extends Thread {
    public final long timeoutMillis;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final WeakReference client;
    public boolean finished = false;

    public AdvertisingIdTimeoutThread(AdvertisingIdClient client, long timeoutMillis) {
        this.client = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.start();
    }

    @Override
    public final void run() {
        WeakReference weakRef = this.client;
        try {
            // Disconnect the client if the latch is not released before the timeout
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient) weakRef.get();
                if (client != null) {
                    client.zza();
                    this.finished = true;
                }
            }
        } catch (InterruptedException interrupted) {
            // An interruption is handled exactly like an expired timeout.
            AdvertisingIdClient client = (AdvertisingIdClient) weakRef.get();
            if (client != null) {
                client.zza();
                this.finished = true;
            }
        }
    }
}
