/*
 * Base for a processor that keeps fixed flags and three collaborators, plus a queue and cache
 * created lazily. ensureInitialized must run before clear, because clear dereferences both.
 */
package unnamed;

import java.util.ArrayDeque;

public class ProcessorBase {
    public final boolean debug;
    public final boolean strict;
    public final cza config;
    public final ude converter;
    public final hke executor;

    public ArrayDeque queue;
    public int pendingCount;
    public fo9 cache;

    public ProcessorBase(
            boolean debugMode,
            boolean strict,
            boolean recordIdMap,
            cza config,
            ude converter,
            hke executor) {
        // A null config, converter or executor fails here through getClass.
        config.getClass();
        converter.getClass();
        executor.getClass();
        this.debug = debugMode;
        this.strict = strict;
        this.config = config;
        this.converter = converter;
        this.executor = executor;
    }

    /**
     * Accepts every candidate. prev must not be null, or getClass throws.
     */
    public boolean isCompatible(rc5 prev, rc5 candidate) {
        prev.getClass();
        return true;
    }

    public final void ensureInitialized() {
        if (queue == null) {
            // The queue starts with capacity 4. It is created only once, so repeated calls keep
            // what it already holds.
            queue = new ArrayDeque(4);
        }

        if (cache == null) {
            int size = fo9.d;
            cache = oh7.e();
        }
    }

    public final rc5 applyFilter(rc5 request) {
        request.getClass();
        return this.converter.J(request);
    }

    public final void clear() {
        // Throws NullPointerException if ensureInitialized has not yet created the queue.
        ArrayDeque queue = this.queue;
        queue.getClass();
        queue.clear();
        fo9 cache = this.cache;
        cache.getClass();
        cache.clear();
    }
}
