/*
 * Handles a message by branching on the handler type given at construction. Type 0 checks for
 * non-empty id and event_type parameters, parses them, and records the event with the current time
 * on a DeviceStorageEventSink. Every other type passes the parameter map unchanged to the receiver
 * of a ParamsForwarder. The target's expected type therefore depends on the handler type.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class GmsgEventHandler implements EventListener {

    public final int handlerType;
    public final Object target;

    public GmsgEventHandler(int handlerType, Object target) {
        this.handlerType = handlerType;
        this.target = target;
    }

    @Override // unnamed.EventListener
    public final void handleMessage(Object sender, Map params) {
        int i = this.handlerType;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Both keys must be present with non-empty values; otherwise the message is logged
                // and dropped.
                if (params == null || !params.containsKey("id") || TextUtils.isEmpty((CharSequence) params.get("id")) || !params.containsKey("event_type") || TextUtils.isEmpty((CharSequence) params.get("event_type"))) {
                    AdsLogger.logVerbose("Ignoring onDeviceStorageEvent GMSG: missing required parameters.");
                    return;
                }
                try {
                    // For example, id "42" with event_type "3" becomes recordEvent(3, 42L, now),
                    // with the event type first.
                    long parseLong = Long.parseLong((String) params.get("id"));
                    int parseInt = Integer.parseInt((String) params.get("event_type"));
                    ServiceContainer.INSTANCE.clockSource.getClass();
                    ((DeviceStorageEventSink) obj).recordEvent(parseInt, parseLong, System.currentTimeMillis());
                    return;
                } catch (NumberFormatException e) {
                    AdsLogger.logVerboseWithError("Ignoring onDeviceStorageEvent GMSG: invalid number format for ID or eventType.", e);
                    return;
                }
            default:
                ParamsForwarder forwarder = (ParamsForwarder) obj;
                AdContainer adContainer = (AdContainer) sender;
                // The map is passed on as received, so it may be null.
                forwarder.receiver.onParams(params);
                return;
        }
    }
}
