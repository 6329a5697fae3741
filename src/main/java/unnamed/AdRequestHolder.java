/*
 * Holds the state of one ad request, built from the options and flag, together with a listener
 * list, a loaded flag, a retry counter and a lock object.
 */
package unnamed;

import java.util.ArrayList;

public final class AdRequestHolder implements AdRequestProvider {
    public final AdRequestState adRequest;
    public final ArrayList listeners;
    public final Object lock;
    public boolean loaded;
    public int retryCount;

    public AdRequestHolder(AdRequestOptions options, boolean z) {
        this.adRequest = new AdRequestState(options, z);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        // Returns the same object on every call, so every caller that synchronizes on it shares
        // one monitor.
        return this.lock;
    }

    @Override
    public final com.google.android.gms.internal.ads.g1 getAdResponse() {
        return this.adRequest.response;
    }
}
