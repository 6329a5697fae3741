/*
 * Receives notices when ListItem entries are added, removed or updated.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(EntryView listEntryView, ListItem item, boolean isSelected);
    void onItemRemoved(ListItem item, boolean enabled);
    void onItemUpdated(ListItem item, boolean enabled, int changePayload);
}
