/*
 * Tracking event type with a shared default instance for an entryView click, which carries one
 * custom dimension pair and a null view context.
 */
package unnamed;

import kotlin.Pair;

public final class EntryViewClickTracker extends TrackingEvent {
  public static final EntryViewClickTracker DEFAULT_ENTRY_VIEW =
      new EntryViewClickTracker(null, "entryView", "click", new Pair("submit", "facebook"), 17);

  public EntryViewClickTracker(
      ViewContext viewContext, String element, String name,
      Pair customDimensionsPair, int commentCreated) {
    super(viewContext, element, name, customDimensionsPair, commentCreated);
  }
}
