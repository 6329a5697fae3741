/*
 * Defers delivery of one load event. The constructor captures the forwarder, a pair holding an
 * Integer and a MediaPeriodId, the request, the load data and an int mode. run fetches the event
 * listener through the forwarder's owner only when it executes, then calls onLoadEvent with the
 * captured values.
 */
package unnamed;

import android.util.Pair;

public final class PairedRequestRunnable implements Runnable {
    public final EventForwarder forwarder;
    public final Pair entry;
    public final int mode;
    public final IdGenerator4 request;
    public final LoadData listener;

    public PairedRequestRunnable(EventForwarder eventForwarder, Pair pair, IdGenerator4 idGenerator4, LoadData loadData, int i) {
        this.forwarder = eventForwarder;
        this.entry = pair;
        this.request = idGenerator4;
        this.listener = loadData;
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Pair pair = this.entry;
        // The pair's first element must be an Integer and its second a MediaPeriodId; otherwise
        // the casts throw ClassCastException.
        int iIntValue = ((Integer) pair.first).intValue();
        MediaPeriodId mediaPeriodId = (MediaPeriodId) pair.second;
        MediaEventListener eventListener = this.forwarder.owner.eventListener;
        eventListener.onLoadEvent(iIntValue, mediaPeriodId, this.request, this.listener, this.mode);
    }
}
