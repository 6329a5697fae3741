/*
 * Races connection attempts taken from a CallPool, starting a new one whenever none is running or
 * 250 ms have passed since the last start. connectCall asks the pool for a handle, adds it to
 * calls and schedules a ConnectRunnable on a queue from timeoutSource. runLoop polls queue for
 * CallResult values and drops each one's handle from calls. The first result with neither next nor
 * error wins: the other running attempts are cancelled and its connection is returned.
 * IOExceptions are gathered onto the first one, and a result's next handle goes back to the front
 * of the pool's deque.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class CallConnector implements CallInterceptor {

   public final CallConfig timeoutSource;
   public final CopyOnWriteArrayList calls;
   public final LinkedBlockingDeque queue;
   /**
    * Nanosecond time before which no new attempt starts while others run. It holds Long.MIN_VALUE
    * until the first start, which happens anyway because calls begins empty.
    */
   public long nextConnectTime;
   public final CallPool call;

   public CallConnector(CallPool pool, CallConfig timeoutSource) {
      // getClass() acts as a null check, so a null timeoutSource fails here with
      // NullPointerException.
      timeoutSource.getClass();
      this.timeoutSource = timeoutSource;
      this.call = pool;
      this.nextConnectTime = Long.MIN_VALUE;
      this.calls = new CopyOnWriteArrayList();
      this.queue = new LinkedBlockingDeque();
   }

   public final void cancelAll() {
      CopyOnWriteArrayList calls = this.calls;
      Iterator listIterator = calls.iterator();

      while (listIterator.hasNext()) {
         CallHandle handle = (CallHandle) listIterator.next();
         handle.cancel();
         // A cancelled handle's follow-up, if any, is appended to the tail of the pool deque
         // rather than dropped.
         CallHandle nextCall = handle.detachNext();
         if (nextCall != null) {
            this.call.getDeque().addLast(nextCall);
         }
      }

      calls.clear();
   }

   public final CallResult connectCall() {
      CallPool pool = this.call;
      // When the pool yields nothing, null is returned and no attempt starts.
      if (pool.tryAcquire(null)) {
         CallHandle handle;
         try {
            handle = pool.newHandle();
         } catch (Throwable error) {
            // A throwing newHandle becomes a FailedCall, whose stored result is returned below.
            handle = new FailedCall(error);
         }

         if (handle.isCanceled()) {
            return new CallResult(handle, null, 6);
         }

         if (handle instanceof FailedCall) {
            return ((FailedCall) handle).result;
         }

         this.calls.add(handle);
         String name = Constants.TAG + " connect " + pool.getConfig().address.host();
         this.timeoutSource.newQueue().schedule(new ConnectRunnable(name, handle, this), 0L);
      }
      return null;
   }

   @Override
   public final RealConnection runLoop() {
      try {
         IOException firstException = null;
         try {
            while (!this.calls.isEmpty() || this.call.tryAcquire(null)) {
               if (this.call.isCanceled()) {
                  throw new IOException("Canceled");
               }

               TaskBackend backend = this.timeoutSource.backend;
               long now = System.nanoTime();
               long waitNanos = this.nextConnectTime - now;
               CallResult result;
               // Attempts are running and the 250 ms spacing has not elapsed, so this pass only
               // waits for the remainder.
               if (!this.calls.isEmpty() && waitNanos > 0L) {
                  result = null;
               } else {
                  // start a new attempt and wait 250 ms before the next one
                  result = connectCall();
                  waitNanos = 250000000L;
                  // Example: now = 1,000,000,000 sets nextConnectTime to 1,250,000,000 and allows
                  // a poll of up to 250 ms.
                  this.nextConnectTime = now + 250000000L;
               }

               if (result == null) {
                  if (!this.calls.isEmpty()) {
                     result = (CallResult) this.queue.poll(waitNanos, TimeUnit.NANOSECONDS);
                     if (result != null) {
                        this.calls.remove(result.handle);
                     }
                  }
                  if (result == null) {
                     // On a poll timeout the loop test runs again, and the elapsed spacing then
                     // starts another attempt.
                     continue;
                  }
               }

               CallHandle handle = result.handle;
               // No next and no error marks success. finish may still turn it into a next or an
               // error, which then falls through to the handling below.
               if (result.next == null && result.error == null) {
                  cancelAll();
                  if (!handle.isCanceled()) {
                     result = handle.finish();
                  }
                  if (result.next == null && result.error == null) {
                     return result.handle.toConnection();
                  }
               }

               Throwable failure = result.error;
               if (failure != null) {
                  // Non-IO failures leave at once, and the finally block still cancels every
                  // running attempt.
                  if (!(failure instanceof IOException)) {
                     throw failure;
                  }
                  if (firstException == null) {
                     firstException = (IOException) failure;
                  } else {
                     // Later IOExceptions are attached as suppressed to the first, so one
                     // exception carries every failure.
                     ThrowableUtils.addSuppressed(firstException, failure);
                  }
               }

               CallHandle deferred = result.next;
               if (deferred != null) {
                  // addFirst places this follow-up ahead of the other entries in the deque.
                  this.call.getDeque().addFirst(deferred);
               }
            }
         } finally {
            cancelAll();
         }
         throw firstException;
      } catch (Throwable error) {
         // sneakyThrow rethrows the same throwable, checked or not, without wrapping it.
         throw sneakyThrow(error);
      }
   }

   @Override
   public final CallPool getCall() {
      return this.call;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
