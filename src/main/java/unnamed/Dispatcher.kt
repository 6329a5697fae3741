/*
 * Queues asynchronous calls and runs them on a lazily created thread pool. At most 64 run at once,
 * and a call waits while its callsPerHost count is 5 or more. promoteCalls moves the calls that
 * fit from readyAsyncCalls to runningAsyncCalls under this object's lock. It then hands them to
 * the executor outside the lock. finishCall removes a finished call and promotes again, so each
 * finish can start waiting calls.
 */
package unnamed

import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class Dispatcher {
    /** Executes calls. Created lazily. */
    var executorServiceOrNull: ThreadPoolExecutor? = null

    /** Ready async calls in the order they'll be run. */
    val readyAsyncCalls = ArrayDeque<RealCall.AsyncCall>()

    /** Running asynchronous calls. */
    val runningAsyncCalls = ArrayDeque<RealCall.AsyncCall>()

    /** Running synchronous calls. */
    val runningCalls = ArrayDeque<RealCall>()

    @get:Synchronized
    val executorService: ExecutorService
        get() {
            if (executorServiceOrNull == null) {
                // With no core threads and a SynchronousQueue, a task runs on an idle thread or a
                // new one. Idle threads end after 60 seconds.
                executorServiceOrNull = ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
                        SynchronousQueue(), NamedThreadFactory(Util2.clientName + " Dispatcher", false))
            }
            return executorServiceOrNull!!
        }

    /**
     * Returns a running call with the given host if there is one, otherwise
     * a waiting call with that host.
     */
    fun runningCallForHost(host: String?): RealCall.AsyncCall? {
        // Running calls are searched first, so a running match wins over a waiting one for the
        // same host.
        for (call in runningAsyncCalls) {
            if (call.call.originalRequest.url.host == host) return call
        }
        for (call in readyAsyncCalls) {
            if (call.call.originalRequest.url.host == host) return call
        }
        return null
    }

    fun <T> finishCall(calls: ArrayDeque<T>, call: T) {
        synchronized(this) {
            // A call missing from the deque is an error. Promotion runs after the lock is
            // released.
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteCalls()
    }

    fun finishAsyncCall(call: RealCall.AsyncCall?) {
        // Lowers the host count before removal, so promotion can use the freed slot for that host.
        call!!.callsPerHost.decrementAndGet()
        finishCall(runningAsyncCalls, call)
    }

    fun promoteCalls() {
        val timeZone: TimeZone = Util2.timeZone
        val executableCalls: MutableList<RealCall.AsyncCall> = ArrayList()
        synchronized(this) {
            val i = readyAsyncCalls.iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                // Stops the whole scan at 64 running calls. A call at its host limit is skipped
                // but stays queued in order.
                if (runningAsyncCalls.size >= 64) break  // Max capacity.
                if (asyncCall.callsPerHost.get() >= 5) continue  // Host max capacity.
                i.remove()
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                runningAsyncCalls.add(asyncCall)
            }
            val runningCallsCount = runningAsyncCalls.size + runningCalls.size
        }

        // Shutdown is checked once per promotion. Calls promoted during shutdown are undone by
        // hand and failed with InterruptedIOException.
        val isShuttingDown = executorService.isShutdown
        for (i in executableCalls.indices) {
            val asyncCall = executableCalls[i]
            if (isShuttingDown) {
                asyncCall.callsPerHost.decrementAndGet()
                synchronized(this) { runningAsyncCalls.remove(asyncCall) }
                val rejectedExecutionException = InterruptedIOException("executor rejected")
                rejectedExecutionException.initCause(null)
                asyncCall.call.callFailed(rejectedExecutionException)
                asyncCall.responseCallback!!.onFailure(asyncCall.call, rejectedExecutionException)
            } else {
                var success = false
                try {
                    executorService.execute(asyncCall)
                    success = true
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    asyncCall.call.callFailed(ioException)
                    asyncCall.responseCallback!!.onFailure(asyncCall.call, ioException)
                } finally {
                    // A rejected call goes through the client dispatcher's finishAsyncCall, which
                    // lowers its count, removes it and promotes again.
                    if (!success) asyncCall.call.client.dispatcher.finishAsyncCall(asyncCall)
                }
            }
        }
    }
}
