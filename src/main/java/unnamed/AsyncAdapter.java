/*
 * Recycler adapter that keeps its item list in a ListDiffer. Each instance registers a
 * ListChangeListener on that differ, and getItemCount reads the differ's current list.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncAdapter extends RecyclerAdapter {
    public final ListDiffer dispatcher;

    public AsyncAdapter() {
        ListChangeListener listChangeListener = new ListChangeListener(this);
        Object mainThreadExecutor = ListDiffer.mainThreadExecutor;
        Holder4 holder4 = new Holder4(1, this);
        // Shared background executor, created once
        synchronized (ComposeUtilsKt.EMPTY_LOCK) {
            if (ComposeUtilsKt.executor == null) {
                ComposeUtilsKt.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = ComposeUtilsKt.executor;
        this.dispatcher = new ListDiffer(holder4, new Holder4(6, executor));
        this.dispatcher.listeners.add(listChangeListener);
    }

    @Override
    public final int getItemCount() {
        return this.dispatcher.currentList.size();
    }
}
