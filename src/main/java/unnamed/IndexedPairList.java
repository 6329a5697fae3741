/*
 * Pairs an IndexedSelection with an ItemGroup. Index queries go to the delegate, and item lookups
 * turn the delegate's group index into an entry of group.items. Equality and hash cover both
 * parts.
 */
package unnamed;

public final class IndexedPairList implements IndexedSelection {
  public final IndexedSelection delegate;
  public final ItemGroup group;

  public IndexedPairList(IndexedSelection delegate, ItemGroup group) {
    this.delegate = delegate;
    this.group = group;
  }

  @Override
  public final ItemGroup group() {
    return this.group;
  }

  @Override
  public final ItemFormat itemAt(int i) {
    // For example, if groupIndexOf(3) returns 1, itemAt(3) is group.items[1]; an index outside the
    // array throws ArrayIndexOutOfBoundsException.
    int index = this.delegate.groupIndexOf(i);
    return this.group.items[index];
  }

  @Override
  public final int selectedIndex() {
    return this.delegate.selectedIndex();
  }

  @Override
  public final ItemFormat selectedItem() {
    int index = this.delegate.selectedGroupIndex();
    return this.group.items[index];
  }

  /**
   * Compares only the delegates, so two lists over different groups can match here but not in
   * equals.
   */
  public final boolean isSameDelegate(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IndexedPairList)) {
      return false;
    }
    IndexedPairList other = (IndexedPairList) obj;
    return this.delegate.equals(other.delegate);
  }

  @Override
  public final boolean equals(Object obj) {
    if (isSameDelegate(obj) && obj instanceof IndexedPairList) {
      IndexedPairList other = (IndexedPairList) obj;
      return this.group.equals(other.group);
    }
    return false;
  }

  @Override
  public final int selectedGroupIndex() {
    return this.delegate.selectedGroupIndex();
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals, so equal lists hash alike.
    return this.group.hashCode() + (this.delegate.hashCode() * 31);
  }

  @Override
  public final int indexOf(int i) {
    return this.delegate.indexOf(i);
  }

  @Override
  public final int groupIndexOf(int i) {
    return this.delegate.groupIndexOf(i);
  }
}
