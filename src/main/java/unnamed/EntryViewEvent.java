/*
 * Tracking event that passes all five values straight to TrackingEvent and offers one predefined
 * click event.
 */
package unnamed;

import kotlin.Pair;

public final class EntryViewEvent extends TrackingEvent {
    /**
     * Shared click event with no view context; its event data is a single pair and it passes 17 as
     * the version.
     */
    public static final EntryViewEvent ENTRY_VIEW_CLICK = new EntryViewEvent(
            null,
            "entryView",
            "click",
            new Pair<>("show login", "email"),
            17
    );

    public EntryViewEvent(
            ViewContext viewContext,
            String viewName,
            String elementName,
            Pair eventData,
            int version
    ) {
        super(viewContext, viewName, elementName, eventData, version);
    }
}
