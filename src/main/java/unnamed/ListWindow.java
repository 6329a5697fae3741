/*
 * Maps indices 0 to size-1 onto offset to offset+size-1 of the backing IndexedList, checking
 * bounds first.
 */
package unnamed;

import java.util.List;

/**
 * Read-only view of a range of another list.
 */
public final class ListWindow extends ReadOnlyAbstractList {

  public final IndexedList list;
  public final int offset;
  public final int size;

  public ListWindow(final IndexedList list, final int offset, final int endIndex) {
    super(0);
    this.list = list;
    this.offset = offset;
    // offset and endIndex are checked against the backing list's size only here, so later size
    // changes in that list are not rechecked.
    ComposeUtils2.checkRangeBounds(offset, endIndex, list.size());
    this.size = endIndex - offset;
  }

  @Override
  public final int getSize() {
    return this.size;
  }

  @Override
  public final Object get(int index) {
    ComposeUtils2.checkElementIndex(index, this.size);
    return this.list.get(offset + index);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    ComposeUtils2.checkRangeBounds(fromIndex, toIndex, this.size);
    // Example: for a window at offset 3, subList(1, 4) covers backing indices 4 to 7 (end
    // exclusive) of the same list, so windows never nest.
    return new ListWindow(
            this.list, (fromIndex + this.offset), (toIndex + this.offset)
    );
  }
}
