/*
 * Builds an automatically sourced "_err" event from the given bundle, stamped with the current
 * wall-clock time, and logs it through the owner's client service when run. The event name given
 * to the constructor is passed to logEvent along with it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;

public final class ErrorEventRunnable implements Runnable {

    public final String eventName;
    public final Bundle params;
    public final ServiceOwner owner;

    public ErrorEventRunnable(ServiceOwner owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        ClientService clientService = (ClientService) this.owner.service;
        EventUtils eventUtils = clientService.getEventUtils();
        ((WallClock) clientService.getClock()).getClass();
        zzaw event = eventUtils.createEvent("_err", this.params, "auto", System.currentTimeMillis(), false);
        Checks.checkNotNull(event);
        clientService.logEvent(event, this.eventName);
    }
}
