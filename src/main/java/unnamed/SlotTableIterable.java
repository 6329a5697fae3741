/*
 * Iterable view of one group in a composition's slot table, pinned to the table version seen at
 * creation. iterator fails if the version has changed since then. Otherwise it walks either the
 * group's source information or the plain range of groups that follow it.
 */
package unnamed;

import java.util.Iterator;

public final class SlotTableIterable implements SlotGroup, Iterable<Object>, IteratorMarker {
    public final CompositionImpl table;
    public final int group;
    public final int version;

    public SlotTableIterable(CompositionImpl compositionImpl, int group, int version) {
        this.table = compositionImpl;
        this.group = group;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SlotTableIterable) {
            SlotTableIterable slotTableIterable = (SlotTableIterable) obj;
            // The table is compared by identity, not by equals.
            if (slotTableIterable.group == this.group && slotTableIterable.version == this.version && slotTableIterable.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // version is left out of the hash; equal objects still share a hash, because equality
        // requires the same table and group.
        return (this.table.hashCode() * 31) + this.group;
    }

    @Override
    public final Iterator<Object> iterator() {
        CompositionImpl compositionImpl = this.table;
        if (compositionImpl.version != this.version) {
            SlotTableHelpersKt.throwConcurrentModification();
        }
        int group = this.group;
        GroupSourceInformation sourceInformation = compositionImpl.sourceInformationOf(group);
        if (sourceInformation != null) {
            return new GroupIterator(compositionImpl, group, sourceInformation, new GroupPath(group));
        }
        // With no source information, the range starts just after the group and ends at group plus
        // getAnchor's value; for example, group 4 with value 3 starts at 5 with end 7.
        return new GroupRangeIterator(compositionImpl, group + 1, SlotTableHelpersKt.getAnchor(compositionImpl.groups, group) + group);
    }
}
