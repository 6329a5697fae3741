/*
 * Tracking event for entry interactions that passes all five constructor values to TrackingEvent
 * unchanged.
 */
package unnamed;

import kotlin.Pair;

public final class EntryClickEvent extends TrackingEvent {
    /**
     * Shared instance with no view context. Its pair and mode 17 go to TrackingEvent as given.
     */
    public static final EntryClickEvent entryViewClick = new EntryClickEvent(null, "entryView", "click", new Pair("show one time code", "email"), 17);

    public EntryClickEvent(ViewContext viewContext, String referrer, String targetType, Pair<String, String> entryValSignifier, int mode) {
        super(viewContext, referrer, targetType, entryValSignifier, mode);
    }
}
