/*
 * Chooses a category name by channel code: 1, 2 and 3 map to fixed names, and any other code gets
 * the ad-events name.
 */
package unnamed;

public final class EventChannel extends EventCategory {
    public EventChannel(int channel) {
        super(channel == 1 ? "interaction" :
              channel == 2 ? "media" :
              channel == 3 ? "subscription_event" : "dfp-ad-events");
    }
}
