/*
 * Holds a left and a top coordinate, given directly or read from a recycler item view, and returns
 * top from getCount and left from getTotalCount.
 */
package unnamed;

import android.view.View;

public final class BoundsHolder implements ItemCounter {
    public int left;
    public int top;

    /**
     * Both coordinates start at 0.
     */
    public BoundsHolder() {
        this(0, 0);
    }

    public void captureBounds(RecyclerViewHolder recyclerViewHolder) {
        View view = recyclerViewHolder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override // unnamed.ItemCounter
    public int getCount() {
        return this.top;
    }

    @Override // unnamed.ItemCounter
    public int getTotalCount() {
        return this.left;
    }

    public BoundsHolder(int i, int i2) {
        this.left = i;
        this.top = i2;
    }
}
