/*
 * Stub registered under the paid-event-listener descriptor. It reports paid events as enabled but
 * does nothing with each event it receives.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class PaidEventListenerStub extends AdsInterfaceStub {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean isPaidEventEnabled() {
        return true;
    }

    @Override
    public final void onPaidEvent(zzt zzt) {
    }
}
