/*
 * Runs connect attempts for one call and returns the response from the first that fully succeeds.
 * getSessionStore loops on the calling thread: startConnect takes the next exchange from call and
 * either returns its result at once or lists it in activeConnects and schedules a ConnectTask for
 * it on a queue from connection.newQueue(). Each task runs exchange.connect and puts the outcome
 * in completedAttempts only if its exchange is still listed, so results of cancelled attempts are
 * dropped. The loop polls that queue, folds IOExceptions into one error, requeues follow-up
 * exchanges, and calls cancelPending on every exit.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Starts connect attempts in parallel and returns the first one to finish successfully. A new attempt is started
 * when none are pending or when 250 ms have passed since the last one was started.
 * Once an attempt succeeds, all other pending attempts are cancelled.
 */
public final class ConnectInterceptor implements SessionProvider {
   public final Call call;
   public final TaskQueue connection;
   // time at which another connect attempt may be started
   public long nextProbeNanos = Long.MIN_VALUE;
   /**
    * Exchanges that are scheduled but not yet reported or cancelled; it is copy-on-write because
    * ConnectTask threads call contains on it while this thread adds, removes and iterates.
    */
   public final CopyOnWriteArrayList<Call.Exchange> activeConnects = new CopyOnWriteArrayList<>();
   /**
    * Unbounded, so a ConnectTask's put does not block; only getSessionStore takes from it.
    */
   public final BlockingQueue<Call.CallResult> completedAttempts = new LinkedBlockingDeque<>();

   public ConnectInterceptor(Call call, TaskQueue connection) {
      this.call = call;
      this.connection = connection;
   }

   /**
    * Ends with handleSuccess of the first result that has neither a follow-up exchange nor an
    * error; a non-IOException ends it at once.
    */
   @Override
   public Response3 getSessionStore() {
      try {
         // The first IOException seen; each later one is attached to it as suppressed, so one
         // throw reports every failed attempt.
         IOException lastError = null;
         Response3 response;
         try {
            again: while (true) {
               if (activeConnects.isEmpty() && !call.hasNext(null)) {
                  // nothing pending and nothing left to try
                  throw lastError;
               }

               if (!call.isCanceled()) {
                  TaskQueue.TaskQueueState queueState = connection.state;
                  Call.CallResult result = null;
                  long now = System.nanoTime();
                  // On the first pass the list is empty, so the initial Long.MIN_VALUE deadline is
                  // never consulted.
                  long awaitNanos = nextProbeNanos - now;
                  // start another connect if none are pending or the wait for the next one is over
                  if (activeConnects.isEmpty() || awaitNanos <= 0) {
                     // Non-null only when the exchange was ready at once or could not be created;
                     // otherwise the attempt is in flight and null comes back.
                     result = startConnect();
                     // 250 * 1_000_000 ns = 250 ms, the longest the poll below waits before
                     // another attempt may start.
                     awaitNanos = 250 * 1_000_000;
                     nextProbeNanos = now + 250 * 1_000_000;
                  }
                  
                  if (null == result) {
                     TimeUnit unit = TimeUnit.NANOSECONDS;
                     if (!activeConnects.isEmpty()) {
                        // A timeout yields null; e.g. start at 0 ms, nothing done by 250 ms, so on
                        // the next pass awaitNanos <= 0 and another attempt starts.
                        result = completedAttempts.poll(awaitNanos, unit);
                        if (null != result) {
                           // Removing it stops cancelPending from cancelling an attempt that
                           // already reported.
                           activeConnects.remove(result.exchange);
                        }
                     }
                  }
                  
                  if (null == result) {
                     continue again;
                  }

                  // on success, cancel the other attempts and finish connecting this one if needed
                  if (null == result.nextExchange && null == result.error) {
                     // Stops the rival attempts before finishing this one, so at most one
                     // connection goes through.
                     cancelPending();
                     if (!result.exchange.isReady()) {
                        result = result.exchange.finishConnect();
                     }
                     // If finishConnect failed or produced a follow-up, control falls through to
                     // the error and follow-up handling below.
                     if (null == result.nextExchange && null == result.error) {
                        response = result.exchange.handleSuccess();
                        break;
                     }
                  }

                  if (null != result.error) {
                     Throwable error = result.error;
                     if (error instanceof IOException) {
                        if (null == lastError) {
                           lastError = (IOException)error;
                        }
                        else {
                           ThrowableUtils.addSuppressedSafely(lastError, result.error);
                        }
                        if (null != result.nextExchange) {
                           // Put at the front so the follow-up is tried before exchanges that were
                           // already waiting.
                           call.pendingExchanges().addFirst(result.nextExchange);
                        }
                     }
                     else {
                        // The finally block still cancels the attempts in flight before this
                        // escapes.
                        throw result.error;
                     }
                  }
                  else if (null != result.nextExchange) {
                     call.pendingExchanges().addFirst(result.nextExchange);
                  }
               }
               else {
                  throw new IOException("Canceled");
               }
            }
         }
         finally {
            // Runs on success and on every throw, so no scheduled attempt outlives this call.
            cancelPending();
         }
         return response;
      }
      catch (Throwable err) {
         // Lets checked exceptions such as IOException leave a method that declares none.
         throw sneakyThrow(err);
      }
   }

   @Override
   public Call getSessionRepository() {
      return call;
   }

   /**
    * Cancels each listed attempt and puts any retry it offers at the back of the call's pending
    * exchanges, behind follow-ups added to the front; the iterator is a snapshot, so concurrent
    * removals cannot break the loop.
    */
   public void cancelPending() {
      Iterator<Call.Exchange> iterator = activeConnects.iterator();
      while (iterator.hasNext()) {
         Call.Exchange attempt = iterator.next();
         attempt.cancel();

         // hand the retry of a cancelled attempt back to the call
         Call.Exchange recycle = attempt.retry();
         if (null != recycle) {
            call.pendingExchanges().addLast(recycle);
         }
      }
      activeConnects.clear();
   }

   /**
    * Returns null both when the call has nothing left and when an attempt was scheduled; a
    * creation error comes back as the ErrorExchange's stored result.
    */
   public Call.CallResult startConnect() {
      if (call.hasNext(null)) {
         Call.Exchange exchange;
         try {
            exchange = call.newExchange();
         }
         catch (Throwable err) {
            exchange = new ErrorExchange(err);
         }
         if (exchange.isReady()) {
            return new Call.CallResult(exchange, null, null, 6);
         }

         if (exchange instanceof ErrorExchange) {
            return ((ErrorExchange)exchange).result;
         }
         else {
            // Listed before scheduling, so the task's contains check already sees it when its
            // result arrives.
            activeConnects.add(exchange);
            String name = Util2.clientName + " connect " + call.getAddress().url.host();
            connection.newQueue().schedule(new ConnectTask(name, exchange, this), 0);
            return null;
         }
      }
      else {
         return null;
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
