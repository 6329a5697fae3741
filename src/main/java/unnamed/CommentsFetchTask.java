/*
 * Acts as the loader for the owner repository's keyed caches, and an integer mode picks what each
 * call does. Mode 0 builds a reactive chain over the store's fetch for the key. Mode 1 reads the
 * summary cache and hands it a mode-3 task for misses. Mode 2 reads the fetch cache with a mode-0
 * task and maps the single it gets. Any other mode calls owner.load(key) directly. Cache
 * ExecutionExceptions become a failure result or an error single instead of propagating.
 */
package unnamed;

import com.peltador.android.comments.data.store.CommentsStore;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class CommentsFetchTask implements Callable {

    public final int mode;
    public final CommentsRepository owner;
    public final Object key;

    public CommentsFetchTask(CommentsRepository owner, Object key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object key = this.key;
        CommentsRepository owner = this.owner;
        // Only modes 0 to 2 have their own branch, so mode 3, as created by mode 1, falls to the
        // default.
        switch(mode) {
            case 0:
                ReactiveSingle commands = ((CommentsStore)owner.store).fetch(key);
                KeyedOperator sinks = new KeyedOperator(owner, key, 0);
                io.reactivex.internal.operators.single.c msgHandler = new io.reactivex.internal.operators.single.c(commands, sinks, 0);
                PlatformBridge fCallback = new PlatformBridge(24);
                MappedSingle request = new MappedSingle(msgHandler, fCallback, 2);
                LoadMapper response = new LoadMapper(owner, key, 3);
                io.reactivex.internal.operators.single.c promise = new io.reactivex.internal.operators.single.c(request, response, 1);
                KeyedOperator error = new KeyedOperator(owner, key, 2);
                MappedSingle completeCallback = new MappedSingle(promise, error, 1);
                KeyedOperator finalSetup = new KeyedOperator(owner, key, 3);
                MappedSingle sharing = new MappedSingle(completeCallback, finalSetup, 0);
                // The chain is returned without being subscribed; in mode 2 it is the loader
                // result for fetchCache.
                io.reactivex.internal.operators.single.a loading = new io.reactivex.internal.operators.single.a(sharing);
                return loading;
            case 1:
                // A null owner throws here, before any cache is touched.
                owner.getClass();
                Object result;
                try {
                    KeyedValueCache cache = (KeyedValueCache)owner.summaryCache;
                    CommentsFetchTask task = new CommentsFetchTask(owner, key, 3);
                    // On a miss, the mode-3 task ends up in owner.load(key).
                    result = cache.get(key, task);
                    return (LoadResult)result;
                } catch (ExecutionException ex) {
                    result = LoadFailure.INSTANCE;
                    return (LoadResult)result;
                }
            case 2:
                Object single;
                try {
                    KeyedValueCache item = (KeyedValueCache)owner.fetchCache;
                    CommentsFetchTask publisher = new CommentsFetchTask(owner, key, 0);
                    single = (ReactiveSingle)item.get(key, publisher);
                } catch (ExecutionException ex) {
                    // Wrapping the failure into an error source keeps the return type a single, so
                    // callers still subscribe as usual.
                    ErrorWrapper wrapped = new ErrorWrapper(1, ex);
                    single = new ErrorSource(3, wrapped);
                }

                // Cached and error singles both pass through the same final mapping.
                PlatformBridge v = new PlatformBridge(25);
                return new MappedSingle((ReactiveSingle)single, v, 2);
            default:
                return owner.load(key);
        }
    }
}
