/*
 * Contract for a list entry exposing a status, label, subtitle, items and an active flag.
 */
package unnamed;

import java.util.ArrayList;

public interface Entitlement extends ListEntry {
   EntryStatus getStatus();

   String getLabel();

   String getSubtitle();

   ArrayList getItems();

   boolean isActive();
}
