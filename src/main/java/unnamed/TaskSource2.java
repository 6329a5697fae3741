/*
 * Keeps keyed caches, an update subject and a data store for values of type Parsed. fetchParsed
 * reads one key from storeProvider's memory cache. It wraps the result in a Maybe chain that
 * resumes with an empty fallback on error, runs keyed success and completion callbacks, and caches
 * the outcome.
 */
package unnamed;

import com.peltador.android.comments.data.store.CommentsDataStore;
import com.peltador.android.external.store.util.Result;

import io.reactivex.internal.operators.maybe.MaybeCache;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.subjects.PublishSubject;

import java.util.AbstractMap;

public final class TaskSource2<Raw, Parsed, Key> {
    public KeyedCache<Key, Observable2<Result<Parsed>>> networkCache;
    public KeyedCache<Key, MaybeValue<Parsed>> parsedCache;
    public PublishSubject<AbstractMap.SimpleEntry<Key, Parsed>> updateSubject;
    public TaskResult storeProvider;
    public CommentsDataStore dataStore;

    // fetch from local store, falling back to empty when the local read fails
    public final MaybeValue<Parsed> fetchParsed(Key key) {
        // A key with no cached entry falls back to EmptyMaybe.INSTANCE, so the chain below always
        // has a source to wrap.
        MaybeValue fromLocal = (MaybeValue) ((KeyedCache) this.storeProvider.memoryCache).getIfPresent(key);
        if (fromLocal == null) {
            fromLocal = EmptyMaybe.INSTANCE;
        }
        EmptyMaybe fallback = EmptyMaybe.INSTANCE;
        fromLocal.getClass();
        NullChecks.requireNonNull(fallback, "next is null");
        RxFunctions.ConstantFunction resumeWithFallback = new RxFunctions.ConstantFunction<>(fallback);
        // If the local source errors, the chain resumes with the fallback, so subscribers get the
        // fallback instead of the error.
        MaybeOnErrorNext withFallback = new MaybeOnErrorNext<>(fromLocal, resumeWithFallback);
        KeyedSuccessCallback onSuccess = new KeyedSuccessCallback(this, key);
        // Both callbacks receive this source and the key, so they can act on the entry that was
        // fetched.
        CallbackMaybe withSuccessCallback = new CallbackMaybe<>(withFallback, onSuccess);
        KeyedCompletionCallback onComplete = new KeyedCompletionCallback(this, key);
        FinalCallbackMaybe withCompletionCallback = new FinalCallbackMaybe<>(withSuccessCallback, onComplete);
        // MaybeCache subscribes upstream once and replays the result to later subscribers, so the
        // callbacks do not rerun for each subscriber.
        return new MaybeCache<>(withCompletionCallback);
    }
}
