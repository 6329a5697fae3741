/*
 * Builds, but does not subscribe to, a single-value load for one key. The key's comment summary is
 * fetched, flat-mapped through LoadFunction, wrapped for retry, given a fallback and an error
 * handler, given a cleanup action, and cached. The owner and the key are shared by every stage.
 */
package unnamed;

import com.peltador.android.comments.data.store.CommentSummaryStore;

import io.reactivex.internal.operators.single.SingleCache;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.concurrent.Callable;

public final class LoadAndCacheCallable implements Callable {
    public final TaskSource2 owner;
    public final Object key;

    public LoadAndCacheCallable(TaskSource2 owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        // Each call makes a new chain and cache, so sharing covers only subscribers of the Single
        // returned by one call.
        TaskSource2 taskSource = owner;
        CommentSummaryStore commentsStore = taskSource.commentsStore;
        Object roomKey = key;
        Observable2 commentSummary = commentsStore.fetchCommentsSummary(roomKey);
        LoadFunction loadFunction = new LoadFunction(taskSource, roomKey);
        SingleFlatMap chained = new SingleFlatMap<>(commentSummary, loadFunction);

        PlatformAdapter platformAdapter = new PlatformAdapter(15);
        SingleRetry retry = new SingleRetry<>(chained, platformAdapter);

        SettingsPreferenceHandler settingsHandler = new SettingsPreferenceHandler(taskSource, roomKey);
        // SingleResumeNext wraps the retry stage, so SettingsPreferenceHandler only sees errors
        // that still come out of that stage.
        SingleResumeNext errorFallback = new SingleResumeNext<>(retry, settingsHandler);

        ErrorHandler errorHandler = new ErrorHandler(taskSource, roomKey);
        ErrorHandledSingle partial = new ErrorHandledSingle<>(errorFallback, errorHandler);

        Action2 cleanup = new Action2(taskSource, roomKey);
        DoFinallyObservable afterEffects = new DoFinallyObservable<>(partial, cleanup);

        // The whole chain is cached so repeated subscribers share one load.
        return new SingleCache<>(afterEffects);
    }
}
