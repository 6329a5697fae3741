/*
 * Runnable that performs one of twelve small tasks chosen by kind, casting the shared payload to
 * the type that case needs. The cases cover flushing, running scheduled work, removing a listener,
 * starting a lifecycle target, posting an event and releasing a wake lock. Others complete a
 * logger task, register a network callback, unbind a service, copy sync state, or set a flag on
 * the payload.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.ArrayList;

public final class TaskRunner5
   implements Runnable {
   public final int kind;
   public final Object payload;

   public TaskRunner5(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * The kind is set to 1 regardless of the kind argument, and delay is not stored, so the work
    * runs through case 1.
    */
   public TaskRunner5(int kind, long delay, ScheduledWork work) {
      this.kind = 1;
      this.payload = work;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         MemoryAccessor2 accessor = (MemoryAccessor2)this.payload;
         Thread.currentThread();
         accessor.getClass();
         accessor.flush();
         return;
      case 1:
         ScheduledWork work = (ScheduledWork)this.payload;
         work.getClass();
         String tag = ArrayUtils2.TAG;
         work.target.execute();
         return;
      case 2:
         ListenerRegistry registry = ServiceContainer.instance.listenerRegistry;
         RegisteredListener registered = (RegisteredListener)this.payload;
         // Removes the payload from the global service container's listener registry.
         registry.listeners.remove(registered);
         return;
      case 3:
         LifecycleHolder holder = (LifecycleHolder)this.payload;
         if (holder.target != null) {
            // The initialized flag makes initialize run at most once, while start runs on every
            // pass with a non-null target.
            if (!holder.initialized) {
               holder.target.initialize();
               holder.initialized = true;
            }

            holder.target.start();
         }
         break;
      case 4:
         ((EventRelay)this.payload).listener.onEvent(StatusEvent.of(6, null, null));
         return;
      case 5:
         WakeLockHolder lockHolder = (WakeLockHolder)this.payload;
         // Holding the holder's monitor serializes the release with other code synchronized on the
         // same holder.
         synchronized(lockHolder) {
            PowerManager.WakeLock wakeLock = lockHolder.wakeLock;
            if (wakeLock != null) {
               wakeLock.release();
            }
         }
         return;
      case 6:
         ((PendingWork)this.payload).process();
         return;
      case 7:
         TaskCompleter completer = (TaskCompleter)this.payload;
         GassClearcutStub stub = new GassClearcutStub();
         Log.d("GASS", "Clearcut logging disabled");
         // Completes the task with a holder around a stub logger, after logging that Clearcut
         // logging is disabled.
         completer.setResult(new ClearcutLoggerHolder(stub));
         return;
      case 8:
         NetworkSignalCollector collector = (NetworkSignalCollector)this.payload;
         NetworkStateCallback2 callback = new NetworkStateCallback2(collector);

         try {
            ((ConnectivityManager)collector.context.getSystemService("connectivity")).registerDefaultNetworkCallback(callback);
            return;
         } catch (Throwable e) {
            return;
         }
      case 9:
         ServiceConnectionManager manager = (ServiceConnectionManager)this.payload;
         // Runs only while a service is set. Because service is cleared afterwards, running this
         // case twice does nothing the second time.
         if (manager.service != null) {
            manager.logger.log("Unbind from service.");
            Context context = manager.context;
            BoundConnection connection = manager.connection;
            context.unbindService(connection);
            manager.bound = false;
            manager.service = null;
            manager.connection = null;
            ArrayList requests = manager.pendingRequests;
            // Pending requests are cleared under the list's own lock, separately from the other
            // field resets.
            synchronized(requests) {
               requests.clear();
            }
         }
         break;
      case 10:
         SyncState state = (SyncState)this.payload;
         // Copies the latest value into current.
         state.current = state.latest;
         return;
      default:
         ((com.google.android.gms.internal.ads.qg)this.payload).q0 = true;
      }

   }
}
