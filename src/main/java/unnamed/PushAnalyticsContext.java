/*
 * Groups the push analytics collaborators: the event store, the delivery dispatch delegate, the
 * flush scheduler, the config and the device type string. It only stores what the constructor
 * receives and does no null checks.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore;
import com.peltador.cooking.pushanalytics.PushDeliveryDispatchDelegate;

public final class PushAnalyticsContext {
    public final PushEventStore store;
    public final PushDeliveryDispatchDelegate dispatchDelegate;
    public final FlushScheduler scheduler;
    public final PushAnalyticsConfig config;
    public final String deviceType;

    public PushAnalyticsContext(PushEventStore store, PushDeliveryDispatchDelegate pushDeliveryDispatchDelegate, FlushScheduler scheduler, PushAnalyticsConfig config, String deviceType) {
        this.store = store;
        this.dispatchDelegate = pushDeliveryDispatchDelegate;
        this.scheduler = scheduler;
        this.config = config;
        this.deviceType = deviceType;
    }
}
