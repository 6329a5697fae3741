/*
 * Holds selection layout data in one of two shapes, chosen by the constructor. Variant 0 pairs a
 * MixedFieldHolder with a LongKeyedMap and answers isSelectedAt. Variant 1 pairs a start-handle
 * flag and the previous SelectionState with a SelectableInfo and reports its cross status. Each
 * method casts info to its own variant's type, so it expects an instance of that variant.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import java.util.List;

public final class SelectionLayout {
    public boolean isStartHandle;
    public final Object info;
    public final Object layout;
    public final int variant;

    public SelectionLayout(MixedFieldHolder mixedFieldHolder, LongKeyedMap longKeyedMap) {
        this.variant = 0;
        this.layout = mixedFieldHolder;
        this.info = longKeyedMap;
    }

    public boolean isSelectedAt(long offset) {
        SelectableEntry entry;
        // Scans the primary list in order for the first entry whose id matches offset according to
        // isSameValue.
        List list = (List) ((LongKeyedMap) this.info).primary;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                entry = null;
                break;
            }
            entry = (SelectableEntry) list.get(i);
            if (SharedUtils2.isSameValue(entry.id, offset)) {
                break;
            }
            i++;
        }
        SelectableEntry found = entry;
        // No matching entry, or a match that is not selected, gives false.
        return found != null && found.selected;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.variant) {
            case 0:
                // Variant 0 keeps Object's default text.
                return super.toString();
            default:
                return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossStatus() + ", info=\n\t" + ((SelectableInfo) this.info) + ')';
        }
    }

    public SelectionLayout(boolean isStartHandle, SelectionState previousSelection, SelectableInfo selectableInfo) {
        this.variant = 1;
        this.isStartHandle = isStartHandle;
        this.layout = previousSelection;
        this.info = selectableInfo;
    }

    public CrossStatus getCrossStatus() {
        SelectableInfo selectableInfo = (SelectableInfo) this.info;
        int i = selectableInfo.startOffset;
        int i2 = selectableInfo.endOffset;
        // Examples: start 3 and end 7 give NOT_CROSSED, start 7 and end 3 give CROSSED, and equal
        // offsets give COLLAPSED.
        return i < i2 ? CrossStatus.NOT_CROSSED : i > i2 ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
}
