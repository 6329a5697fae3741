/*
 * Slot that reports whether it is a group and exposes its child slots.
 */
package unnamed;

import java.util.List;

public interface ComposeSlot extends Slot {
    boolean isGroup();

    List<Slot> getChildren();
}
