/*
 * Walks the children list of one SourceGroup and turns each child into a navigable node. A
 * GroupEntry child becomes a SlotTableIterable over the table at the entry's index, and a nested
 * SourceGroup child becomes a GroupNode at the same level with a ChildReference to its position in
 * slots. The table version is captured once at construction and handed to every SlotTableIterable
 * created. Removal is rejected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupIterator implements Iterator<Object>, IteratorMarker {
    public final GroupTable table;
    public final int level;
    public final SourceGroup groupList;
    public final GroupOwner slots;
    public final int version;
    public int cursor;

    public GroupIterator(GroupTable table, int level, SourceGroup group, GroupOwner slots) {
        this.table = table;
        this.level = level;
        this.groupList = group;
        this.slots = slots;
        version = table.version;
    }

    public boolean hasNext() {
        ArrayList groups = groupList.children;
        // A null children list means no children, so iteration is empty.
        return groups != null && cursor < groups.size();
    }

    public Object next() {
        ArrayList groups = this.groupList.children;
        Object info = groups != null ? groups.get(this.cursor++) : null;
        boolean isEntry = info instanceof GroupEntry;
        GroupTable table = this.table;
        if (isEntry) {
            GroupEntry entry = (GroupEntry) info;
            int i = entry.index;
            int version = this.version;
            return new SlotTableIterable(table, i, version);
        } else if (info instanceof SourceGroup) {
            SourceGroup group = (SourceGroup) info;
            // cursor was already advanced by the read above, so cursor - 1 is the index of the
            // child just returned.
            int index = this.cursor - 1;
            GroupOwner slots = this.slots;
            ChildReference slotRef = new ChildReference(slots, index);
            int level = this.level;
            return new GroupNode(table, level, group, slotRef);
        } else {
            androidx.compose.runtime.b.b("Unexpected group information structure");
            Helpers.throwNothing();
            return null;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
