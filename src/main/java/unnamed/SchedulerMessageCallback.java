/*
 * Handler callback that flushes pending event flags to each registered listener, stopping early
 * when the handler has more work queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class SchedulerMessageCallback implements Handler.Callback {
   public final ListenerRegistry scheduler;

   public SchedulerMessageCallback(ListenerRegistry scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final boolean handleMessage(Message message) {
      ListenerRegistry registry = this.scheduler;
      Iterator iterator = registry.entries.iterator();

      while(iterator.hasNext()) {
         ListenerRegistry.Entry entry = (ListenerRegistry.Entry) iterator.next();
         ListenerRegistry.FlushCallback flushCallback = registry.flushCallback;
         boolean released = entry.released;
         // Released or idle entries are skipped. A flushed entry gets a fresh builder and is
         // cleared before onFlush, so events added during the callback start a new batch.
         if (!released && entry.pending) {
            EventFlags flags = entry.flagsBuilder.build();
            entry.flagsBuilder = new EventFlags.Builder();
            entry.pending = false;
            flushCallback.onFlush(entry.listener, flags);
         }

         // Checked after every entry, including skipped ones.
         if (registry.handler.hasPendingWork()) {
            break;
         }
      }

      // The message is always reported as handled.
      return true;
   }
}
