/*
 * Hands trace events to a bounded queue of 4096 slots that a daemon thread reads, and shuts that
 * thread down with a poison pill. write offers each event through a queued-mark gate. close offers
 * the pill, waits until drainCount rises past its value at that moment, then sets closed,
 * interrupts the thread and joins it for at most 800 ms. start must be called for the thread to
 * run at all.
 */
package unnamed;

import com.datadog.trace.util.AgentThreadFactory$AgentThread;

import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncTraceWriter extends AsyncWriterBase {

    public final AtomicInteger drainCount;
    public final Thread thread;
    public final EventQueue queue;
    public final TraceWriter writer;
    public final StatsReporter reporter;
    /**
     * volatile so the waiting loops in close read the latest value on every pass.
     */
    public volatile boolean closed;
    
    {
        closed = false;
        drainCount = new AtomicInteger(0);
        queue = new EventQueue(4096);

        AgentThreadFactory$AgentThread agentThread = AgentThreadFactory$AgentThread.TRACE_MONITOR;
        thread = new Thread(AgentThreads.THREAD_GROUP, new TaskRunnable3(
                11,
                this
        ), agentThread.threadName);

        // As a daemon the thread does not keep the JVM alive, and it holds no context class
        // loader.
        thread.setDaemon(true);
        thread.setContextClassLoader(null);
        thread.setUncaughtExceptionHandler(new ThreadExceptionHandler());
    }

    public AsyncTraceWriter(TraceWriter writer, Config config) {
        this.writer = writer;
        // reporter stays null when stats are disabled, which is exactly what hasStatsReporter
        // reports.
        this.reporter = config.statsEnabled ?
                new StatsReporter(config) : null;
    }

    @Override
    public final void write(TraceEvent event) {
        // Only an event whose markQueued(true) succeeds is offered. When the full queue rejects
        // it, the mark is undone and a complete event is released here, because the queue will not
        // hand it on.
        if (event.markQueued(true)) {
            if (!queue.offer(event)) {
                event.markQueued(false);
                if (event.isComplete()) {
                    event.release();
                }
            }
        }
    }

    @Override
    public final void close() {
        int tick = 1; // start by yielding
        PoisonPill poison = PoisonPill.INSTANCE;
        if (thread.isAlive()) {
            // Offer the poison pill, then wait until the drain count moves on.
            int current = drainCount.get();
            boolean sent = queue.offer(poison);
            while (!closed && !sent) {
                // tick is shared by both loops: the first three waits yield, and every later one
                // sleeps 10 ms, so a long wait does not spin.
                if (tick++ <= 3) {
                    Thread.yield();
                } else {
                    try {
                        Thread.sleep(10L);
                    } catch (Throwable ignored) {
                    }
                }
                sent = queue.offer(poison);
            }
            // Ends once drainCount exceeds the value read before the pill, or once closed is true.
            while (!closed && current >= drainCount.get()) {
                if (tick++ <= 3) {
                    Thread.yield();
                } else {
                    try {
                        Thread.sleep(10L);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // Reached even when the thread never started or has already died. The 800 ms join cap
        // keeps close from blocking indefinitely.
        closed = true;
        thread.interrupt();
        try {
            thread.join(800L);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final boolean hasStatsReporter() {
        return reporter != null;
    }

    @Override
    public final void start() {
        thread.start();
    }


}
