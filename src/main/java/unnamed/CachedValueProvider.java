/*
 * Caches the future returned by a wrapped source inside an ExpiringEntry that expires after
 * ttlMillis. On each call, flags read from Settings2.instance choose the path. With the async
 * cache off, a missing or expired entry is replaced synchronously. With it on, a periodic refresh
 * task may be scheduled once, the first load runs under a lock, and an expired entry is replaced
 * while the old future may still be returned. All callers share cachedValue and refreshScheduled.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedValueProvider implements Sourced {
    public final Sourced delegate;
    /**
     * Holds the current ExpiringEntry, or null until the first load.
     */
    public final AtomicReference cachedValue = new AtomicReference<>();
    /**
     * Starts FALSE and is switched to TRUE at most once, when the periodic refresh is scheduled.
     */
    public final AtomicReference refreshScheduled;
    public final long ttlMillis;
    public final SessionKey2 clock;
    public final Executor executor;
    public final ParamLogger logger;

    public CachedValueProvider(Sourced sourced, long ttlMillis, SessionKey2 clock, Executor2 executor, ParamLogger logger) {
        this.clock = clock;
        this.delegate = sourced;
        this.ttlMillis = ttlMillis;
        this.executor = executor;
        this.logger = logger;
        this.refreshScheduled = new AtomicReference<>(Boolean.FALSE);
    }

    @Override
    public final SignalFuture getSource() {
        Settings2 settings = Settings2.instance;
        ExpiringEntry entry;
        if (!((Boolean) settings.flags.get(ExperimentFlags.ASYNC_CACHE_ENABLED)).booleanValue()) {
            ExpiringEntry expiringEntry = (ExpiringEntry) this.cachedValue.get();
            // The comparison is strict, so an entry is still served at the exact millisecond of
            // expiresAt. The current time comes from the entry's own clock.
            if (expiringEntry == null || expiringEntry.expiresAt < expiringEntry.clock.now()) {
                entry = new ExpiringEntry(this.delegate.getSource(), this.ttlMillis, this.clock);
                this.cachedValue.set(entry);
            } else {
                entry = expiringEntry;
            }
        } else {
            // The getAndSet is evaluated only when scheduled refresh is enabled. It lets exactly
            // one caller per instance schedule the task, even when callers race, and the flag
            // never returns to FALSE.
            if (((Boolean) settings.flags.get(ExperimentFlags.SCHEDULED_REFRESH_ENABLED)).booleanValue() && !((Boolean) this.refreshScheduled.getAndSet(Boolean.TRUE)).booleanValue()) {
                ScheduledThreadPoolExecutor scheduler = com.google.android.gms.internal.ads.q4.d;
                // The first run starts after one TTL, and later runs follow with a TTL of delay
                // between them.
                scheduler.scheduleWithFixedDelay(new RefreshTask(6, this), this.ttlMillis, this.ttlMillis, TimeUnit.MILLISECONDS);
            }
            // The lock makes the first load happen once. A caller that finds no entry stores the
            // new one and returns the delegate's future directly.
            synchronized (this) {
                entry = (ExpiringEntry) this.cachedValue.get();
                if (entry == null) {
                    SignalFuture source = this.delegate.getSource();
                    this.cachedValue.set(new ExpiringEntry(source, this.ttlMillis, this.clock));
                    return source;
                }
            }
            // Expired entries are replaced inline only while no periodic refresh has been
            // scheduled. This check runs outside the lock, so concurrent callers may each call the
            // delegate.
            if (!((Boolean) this.refreshScheduled.get()).booleanValue() && entry.expiresAt < entry.clock.now()) {
                SignalFuture signalFuture = entry.key;
                entry = new ExpiringEntry(this.delegate.getSource(), this.ttlMillis, this.clock);
                this.cachedValue.set(entry);
                // With serve-stale on, the cache already holds the new entry, but this caller gets
                // the previous future. An event carrying the delegate's size is logged first when
                // stale logging is enabled.
                if (((Boolean) settings.flags.get(ExperimentFlags.SERVE_STALE_ENABLED)).booleanValue()) {
                    if (((Boolean) settings.flags.get(ExperimentFlags.STALE_LOGGING_ENABLED)).booleanValue()) {
                        EventBuilder event = this.logger.createBuilder();
                        event.put("action", "scs");
                        event.put("sid", String.valueOf(this.delegate.getSize()));
                        event.log();
                    }
                    // the expired value is still served while the fresh one loads
                    return signalFuture;
                }
            }
        }
        // Every other path returns the future of the entry chosen above, either the cached one or
        // the one just created.
        return entry.key;
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }
}
