/*
 * Defines callbacks for load and chunk events, each a no-op by default so implementers override
 * only what they need. Dispatcher holds a shared list of handler-and-listener pairs plus an index
 * and period id. Each of its methods walks the list, wraps the event in one task per listener, and
 * passes it with that listener's handler to HandlerUtil.postOrRun.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public interface SourceEventListener {
    default void onChunkReported(int index, SourceInfo.PeriodId periodId, ChunkInfo chunkInfo) {
    }

    default void onLoadError(int index, SourceInfo.PeriodId periodId, LoadInfo loadInfo, ChunkInfo chunkInfo,
            IOException error, boolean canceled) {
    }

    default void onChunkDiscarded(int index, SourceInfo.PeriodId periodId, ChunkInfo chunkInfo) {
    }

    default void onLoadStarted(int index, SourceInfo.PeriodId periodId, LoadInfo loadInfo, ChunkInfo chunkInfo) {
    }

    default void onLoadCompleted(int index, SourceInfo.PeriodId periodId, LoadInfo loadInfo, ChunkInfo chunkInfo) {
    }

    default void onLoadCanceled(int index, SourceInfo.PeriodId periodId, LoadInfo loadInfo, ChunkInfo chunkInfo) {
    }

    final class Dispatcher {
        /**
         * Because the list is copy-on-write, each loop walks a snapshot, so listeners added or
         * removed during dispatch neither disturb it nor throw ConcurrentModificationException.
         */
        public final CopyOnWriteArrayList<ListenerEntry> listeners;
        public final int index;
        /**
         * Tasks receive the dispatcher itself, so they can read index and periodId from it.
         */
        public final SourceInfo.PeriodId periodId;

        public Dispatcher(CopyOnWriteArrayList<ListenerEntry> listeners, int index, SourceInfo.PeriodId periodId) {
            this.listeners = listeners;
            this.index = index;
            this.periodId = periodId;
        }

        public final void chunkReported(ChunkInfo chunkInfo) {
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                // One task is created per listener; an empty list dispatches nothing.
                HandlerUtil.postOrRun(listenerEntry.handler, new ListenerDispatch(this, listener, chunkInfo, 1));
            }
        }

        public final void loadStarted(LoadInfo loadInfo, ChunkInfo chunkInfo) {
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                HandlerUtil.postOrRun(listenerEntry.handler, new LoadStartTask(this, listener, loadInfo, chunkInfo));
            }
        }

        public final void loadCompleted(LoadInfo loadInfo, ChunkInfo chunkInfo) {
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                HandlerUtil.postOrRun(listenerEntry.handler, new LoadCompleteTask(this, listener, loadInfo, chunkInfo));
            }
        }

        public final void loadError(LoadInfo loadInfo, ChunkInfo chunkInfo, IOException error, boolean canceled) {
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                // The IOException and canceled flag travel unchanged into each listener's task.
                HandlerUtil.postOrRun(listenerEntry.handler,
                        new DispatchFailureRunnable(this, listener, loadInfo, chunkInfo, error, canceled));
            }
        }

        public final void loadCanceled(LoadInfo loadInfo, ChunkInfo chunkInfo) {
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                HandlerUtil.postOrRun(listenerEntry.handler, new LoadCancelTask(this, listener, loadInfo, chunkInfo));
            }
        }

        public final void chunkDiscarded(ChunkInfo chunkInfo) {
            // Only this event checks periodId: a null value throws NullPointerException before any
            // task is created, and the local gives every task the same value.
            SourceInfo.PeriodId currentPeriodId = this.periodId;
            currentPeriodId.getClass();
            for (ListenerEntry listenerEntry : this.listeners) {
                SourceEventListener listener = listenerEntry.listener;
                HandlerUtil.postOrRun(listenerEntry.handler,
                        new DispatchTask3(this, listener, currentPeriodId, chunkInfo));
            }
        }

        /**
         * Pairs a listener with the handler that postOrRun receives for it; both fields are public
         * and mutable.
         */
        public static final class ListenerEntry {
            public Handler handler;
            public SourceEventListener listener;
        }
    }
}
