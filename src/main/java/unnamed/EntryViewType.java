/*
 * Defines one shared tracking event named entryView in the default namespace, with no schema and
 * no item identifier types.
 */
package unnamed;

import kotlin.Pair;

public final class EntryViewType extends TrackingEvent {
    public static final EntryViewType ENTRY_VIEW = new EntryViewType(StandardNamespaces.DEFAULT, "entryView", null, null, 28);

    public EntryViewType(EventNamespace namespace, String name, String schema, Pair itemIdentifierTypes, int i) {
        super(namespace, name, schema, itemIdentifierTypes, i);
    }
}
