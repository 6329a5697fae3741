/*
 * Runs one upload attempt for a SendContext. After a store action passed through the coordinator's
 * block runner, it uploads at once when the active network is connected, or otherwise runs a
 * DeferredUpload block.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class RetryingSendRunnable implements Runnable {
    public final Runnable callback;
    public final UploadCoordinator scheduler;
    public final SendContext transportContext;
    public final int attempt;

    public RetryingSendRunnable(UploadCoordinator uploadCoordinator, SendContext sendContext, int i, Runnable runnable) {
        this.scheduler = uploadCoordinator;
        this.transportContext = sendContext;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        SendContext sendContext = this.transportContext;
        int i = this.attempt;
        Runnable runnable = this.callback;
        UploadCoordinator coordinator = this.scheduler;
        BlockRunner blockRunner = coordinator.blockRunner;
        try {
            EventStore eventStore = coordinator.eventStore;
            Objects.requireNonNull(eventStore);
            blockRunner.runBlock(new StoreAction(3, eventStore));
            ConnectivityManager connectivityManager = (ConnectivityManager) coordinator.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as offline, just like a disconnected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                coordinator.upload(sendContext, i);
            } else {
                blockRunner.runBlock(new DeferredUpload(coordinator, sendContext, i));
            }
        } catch (SynchronizationException e) {
            // Could not reach the store: try again later with the next attempt number.
            coordinator.retryScheduler.schedule(sendContext, i + 1);
        } finally {
            // The callback runs whether the attempt uploaded, deferred, was rescheduled, or failed
            // with any other exception.
            runnable.run();
        }
    }
}
