/*
 * Presents loaded items padded with placeholder counts before and after them. Placeholder
 * positions read as null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList<T> extends AbstractSnapshotList<T> {
    public final ArrayList items;
    public final int placeholdersAfter;
    public final int placeholdersBefore;

    public ItemSnapshotList(ArrayList items, int placeholdersBefore, int placeholdersAfter) {
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.items = items;
    }

    @Override
    public final int size() {
        return this.placeholdersBefore + this.items.size() + this.placeholdersAfter;
    }

    @Override
    public final T get(int index) {
        int before = this.placeholdersBefore;
        ArrayList list = this.items;
        // With 2 placeholders before, 3 items and 1 after, size is 6: indexes 0–1 and 5 give null,
        // and indexes 2–4 give items 0–2.
        if (index >= 0 && index < before) {
            return null;
        }
        if (index >= list.size() + before || before > index) {
            // Negative indexes and indexes at or past size() are passed to IndexErrors.report with
            // a message and then return null. Any other index reaching this point is a trailing
            // placeholder.
            if (index >= size() || before + list.size() > index) {
                StringBuilder message = StringHelper.buildMessage(index, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                IndexErrors.report(size(), message);
                return null;
            }
            return null;
        }
        return (T) list.get(index - before);
    }
}
