/*
 * Turns an incoming push payload into a delivery analytics envelope, or returns null when required
 * data is missing. Both a campaignId in the payload and a push token are required. All missing
 * fields are collected first so that a single warning names every one of them. sendId is optional.
 * The event also carries the device's default time zone ID, a new random UUID and the id returned
 * by the config's idProvider.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import android.util.Log;

public final class PushDeliveryEvents {
    public static final PushEventEnvelope createDeliveryEvent(Map<String, String> payload, String pushToken, String deviceType, PushAnalyticsConfig analyticsConfig) {
        payload.getClass();
        final List missingFields = new ArrayList();

        String s = payload.get("campaignId");
        if (s == null) {
            s = "";
        }
        if (s.length() == 0) {
            missingFields.add("campaignId");
        }

        String it = pushToken;
        if (it == null) {
            it = "";
        }
        if (it.length() == 0) {
            missingFields.add("push_token");
        }

        String getProperty = payload.get("sendId");
        // An empty sendId is treated the same as a missing one: "" becomes null.
        String sId = (getProperty == null || getProperty.length() <= 0) ? null : getProperty;

        String timeZone = TimeZone.getDefault().getID();

        // true ^ isEmpty() is just !isEmpty(), so any missing field drops the push. For example, a
        // payload without campaignId plus a null token gives the list [campaignId, push_token],
        // and the method returns null.
        if (true ^ missingFields.isEmpty()) {
            Log.w("PushAnalytics", String.format("validation failure: required field(s) %s missing; push dropped", missingFields));
            return null;
        }

        PushDeliveryEvent event = new PushDeliveryEvent(System.currentTimeMillis(),
                "kitchenapp-android", "delivery", UUID.randomUUID().toString(),
                "android-push-messaging:v3.4.0", "et2sdk", deviceType,
                it, "unknown-agent-id", (String)analyticsConfig.idProvider.invoke(),
                sId, s, Objects.requireNonNull(timeZone)
        );

        PushDeliveryStatus.Delivery delivery = new PushDeliveryStatus.Delivery(event);
        return new PushEventEnvelope(delivery, 0L);
    }
}
