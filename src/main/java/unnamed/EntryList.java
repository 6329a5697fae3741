/*
 * Wraps a list of entries as a value node; equality, hash and string form all delegate to that
 * list, so two wrappers with equal contents compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList implements ValueNode {
    /**
     * The constructor stores the list reference it receives, so later changes to that list change
     * equals and hashCode.
     */
    public final ArrayList entries;

    public EntryList(ArrayList arrayList) {
        this.entries = arrayList;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryList)) {
            return false;
        }
        return this.entries.equals(((EntryList) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Obj(entries=" + this.entries + ")";
    }
}
