/*
 * Releasing clears the held folder action's SummaryExpanded field to null.
 */
package unnamed;

public final class ReleaseCallback implements Cleanup {
  public final CollectionFolderModel.CollectionFolderAction holder;

  public ReleaseCallback(CollectionFolderModel.CollectionFolderAction holder) {
    this.holder = holder;
  }

  @Override
  public final void release() {
    holder.SummaryExpanded = null;
  }
}
