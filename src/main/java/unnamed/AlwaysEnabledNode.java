/*
 * A permanent list node that is its own list and always reports active.
 */
package unnamed;

public final class AlwaysEnabledNode extends PermanentListNode implements PendingState {
  @Override
  public final AlwaysEnabledNode getList() {
    return this;
  }

  @Override
  public final boolean isActive() {
    return true;
  }
}
