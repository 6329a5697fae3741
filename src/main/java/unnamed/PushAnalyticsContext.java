package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsStore;
import com.peltador.cooking.pushanalytics.PushDeliveryDispatchDelegate;

/**
 * Holder for the push analytics collaborators. Arguments are stored as given with no null checks,
 * so any field may be null.
 */
public final class PushAnalyticsContext {
    public final PushAnalyticsStore store;
    public final PushDeliveryDispatchDelegate dispatchDelegate;
    public final PushMessageConfig messageConfig;
    public final PushMessageLogger messageLogger;
    public final String source;

    public PushAnalyticsContext(PushAnalyticsStore store, PushDeliveryDispatchDelegate pushDeliveryDispatchDelegate, PushMessageConfig messageConfig, PushMessageLogger messageLogger, String str) {
        this.store = store;
        this.dispatchDelegate = pushDeliveryDispatchDelegate;
        this.messageConfig = messageConfig;
        this.messageLogger = messageLogger;
        this.source = str;
    }
}
