package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

/**
 * A no-op implementation of Listener that does nothing.
 */
public final class NoOpListener implements Listener {

    /**
     * Ignores state changes and results, so it can stand in wherever a Listener is required.
     */
    @Override
    public void onStateChanged(StateSnapshot state) {
        // No-op
    }

    @Override
    public void onResult(zzbzu result) {
        // No-op
    }
}
