/*
 * Declares one shared, preset tracking event for an entry view click, passing every field straight
 * to TrackingEvent.
 */
package unnamed;

import kotlin.Pair;

public final class EntryViewClickEvent extends TrackingEvent {

    public static final EntryViewClickEvent ENTRY_VIEW_CLICK = new EntryViewClickEvent(null, "entryView", "click", new Pair<>("show register", "email"), 17);

    public EntryViewClickEvent(ViewContext viewContext, String source, String action, Pair pair, int flags) {
        super(viewContext, source, action, pair, flags);
    }
}
