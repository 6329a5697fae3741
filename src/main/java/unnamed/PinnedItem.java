/*
 * Reference-counts pins on an item within a PinnedItemList. The first pin adds the item to the
 * owner's pinnedItems and pins the parent read from parentState, and the last release undoes both
 * steps. Calls to pin and release must balance, and once the item is disposed, release does
 * nothing.
 */
package unnamed;

public final class PinnedItem {
    public int pinCount;
    public PinnedItem parentPinned;
    public boolean disposed;
    public final Object key;
    public final PinnedItemList owner;
    public int index;
    public final ObservableState parentState;

    public PinnedItem(Object key, PinnedItemList owner)
    {
        this.key = key;
        this.owner = owner;
        // The index stays -1 until something sets it.
        index = -1;
        parentState = androidx.compose.runtime.e.k(null);
    }

    public final PinnedItem pin()
    {
        if (disposed) {
            ErrorReporter.illegalState("Pin should not be called on an already disposed item ");
        }
        // Only the 0 to 1 step touches the owner list and the parent, so pinning twice adds the
        // item once and pins the parent once.
        if (pinCount == 0) {
            owner.pinnedItems.add(this);
            // The parent stays pinned for as long as this item is pinned.
            PinnedItem parent = (PinnedItem) ((ObservableStateImpl) parentState).getValue();
            if (parent != null) {
                parent.pin();
            } else {
                parent = null;
            }
            parentPinned = parent;
        }
        pinCount = pinCount + 1;
        return this;
    }

    public final void release()
    {
        if (!disposed) {
            // A release with no pin outstanding is reported as an illegal state.
            if (pinCount <= 0) {
                ErrorReporter.illegalState("Release should only be called once");
            }
            int i = pinCount - 1;
            pinCount = i;
            if (i == 0) {
                owner.pinnedItems.remove(this);
                // The parent saved at pin time is released, not the current parentState value, so
                // a parent change while pinned cannot unbalance the parent's count.
                if (parentPinned != null) {
                    parentPinned.release();
                }
                parentPinned = null;
            }
        }
    }
}
