/*
 * Read-only list type with a nested view that exposes a range of another ReadOnlyList without
 * copying elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList<E> extends List<E>, Collection<E>, IteratorMarker {

    final class SubList<E> extends AbstractSnapshotList<E> implements ReadOnlyList<E> {
        public final int offset;
        public final ReadOnlyList<E> source;
        public final int length;

        /**
         * The source and offset are stored first, then the range is checked against the source
         * size. A bad range throws from the constructor, so a constructed view never has a
         * negative length.
         */
        public SubList(ReadOnlyList<? extends E> readOnlyList, int i, int i2) {
            this.source = (ReadOnlyList<E>) readOnlyList;
            this.offset = i;
            ListPreconditions.checkRange(i, i2, readOnlyList.size());
            this.length = i2 - i;
        }

        @Override
        public final int getSize() {
            return this.length;
        }

        @Override
        public final E get(int i) {
            ListPreconditions.checkIndex(i, this.length);
            // The index is checked against this view's length, not the source size, then shifted
            // by the offset.
            return this.source.get(this.offset + i);
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            ListPreconditions.checkRange(fromIndex, toIndex, this.length);
            ReadOnlyList readOnlyList = this.source;
            int i = this.offset;
            // Nesting is flattened: a view at offset 2 asked for subList(1, 3) yields a new view
            // over the same source covering 3 to 5, not a view of a view.
            return new SubList(readOnlyList, fromIndex + i, i + toIndex);
        }
    }
}
